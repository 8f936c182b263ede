package unnamed;

//===========================================================================
final class EnableTask implements Runnable
{
    private GameHandler gameHander;

    //-----------------------------------------------------------------------
    EnableTask(GameHandler handler)
    {
        gameHander = handler;
    }

    //-----------------------------------------------------------------------
    public final void run()
    {
        // Re-enables the activity's controls; the handler is kept only to reach its activity.
        gameHander.activity.revealButtons(true);
    }

}
