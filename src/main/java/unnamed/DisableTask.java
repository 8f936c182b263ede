package unnamed;

//===========================================================================
final class DisableTask implements Runnable
{
    private GameHandler gameHandler;

    //-----------------------------------------------------------------------
    DisableTask(GameHandler handler)
    {
        gameHandler = handler;
    }

    //-----------------------------------------------------------------------
    public final void run()
    {
        // Shows the next-level button; the handler is kept only to reach its activity.
        gameHandler.activity.showNextButton(true);
    }

}
