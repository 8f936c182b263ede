/*
 * Receives timer messages on the thread that created it and applies them to the activity. Code 3
 * moves the time bar, 6 ends the level and reveals the buttons, and 7 and 8 set or clear
 * keep-screen-on. It also owns the two tasks, which reach the activity through its field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.vallatro.comparator.Main;

//===========================================================================
public final class GameHandler extends Handler
{
    Main            activity;
    public Runnable enableTask;
    public Runnable disableTask;

    //-----------------------------------------------------------------------
    public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 3:
            Bundle b = msg.getData();
            long elapsed = b.getLong("current_time");
            // Example: 55000 ms of the 110000 allowed gives 0.5, half the bar.
            float newFraction = elapsed / (float)GameTimer.ALLOWED_TIME;
            activity.getTimerView().setFraction(newFraction);
            break;
        case 6:
            // Finishes with outcome 2, the code DifferenceButton uses for its red result.
            activity.finishLevel(2);
            activity.revealButtons(true);
            break;
        case 7:
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
            break;
        case 8:
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
            break;
        default:
            break;
        }

        super.handleMessage(msg);
    }

    //-----------------------------------------------------------------------
    public GameHandler(Main activity)
    {
        super();

        this.activity = activity;
        
        enableTask  = new EnableTask(this);
        disableTask = new DisableTask(this);
    }
}
