package unnamed;

//===========================================================================
final class EnableTask implements Runnable
{
    private GameHandler gameHandler;

    //-----------------------------------------------------------------------
    EnableTask(GameHandler handler)
    {
        gameHandler = handler;
    }

    //-----------------------------------------------------------------------
    public final void run()
    {
        // Reveals the next missed difference; the handler is kept only to reach its activity.
        gameHandler.activity.revealButtons(true);
    }

}
