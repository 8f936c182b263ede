package unnamed;

//===========================================================================
final class DisableTask implements Runnable
{
    private GameHandler gameHander;

    //-----------------------------------------------------------------------
    DisableTask(GameHandler handler)
    {
        gameHander = handler;
    }

    //-----------------------------------------------------------------------
    public final void run()
    {
        // Disables the activity's controls; the handler is kept only to reach its activity.
        gameHander.activity.showNextButton(true);
    }

}
