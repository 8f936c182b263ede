/*
 * Charges a penalty for each click while the timer is playing. GameTimer adds 5 seconds per
 * penalty, counted only while it is running, and the miss sound plays either way.
 */
package unnamed;

import android.view.View;

import com.vallatro.comparator.Main;

//===========================================================================
public final class PenaltyClickListener implements View.OnClickListener
{
    private Main activity;
    
    //-----------------------------------------------------------------------
    public PenaltyClickListener(Main activity)
    {
        this.activity = activity;
    }

    //-----------------------------------------------------------------------
    public final void onClick(View v)
    {
        if (activity.gameTimer.isPlaying())
        {
            activity.gameTimer.addPenalty();
            activity.soundPlayer.playSound(activity.missSound);
        }
    }
}
