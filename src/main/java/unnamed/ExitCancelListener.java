/*
 * Closes the activity when the dialog this listener is attached to is cancelled, for example by
 * the back key, instead of returning to the screen behind it.
 */
package unnamed;

import android.content.DialogInterface;

import com.vallatro.comparator.Main;

//===========================================================================
public final class ExitCancelListener implements DialogInterface.OnCancelListener
{
    private Main activity;
    
    //-----------------------------------------------------------------------
    public ExitCancelListener(Main activity)
    {
        this.activity = activity;
    }
    
    //-----------------------------------------------------------------------
    public final void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
