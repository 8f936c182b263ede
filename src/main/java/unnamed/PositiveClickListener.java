/*
 * Handles the dialog's first button: it plays the click sound, records BUTTON1 as the result and
 * dismisses.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

//===========================================================================
final class PositiveClickListener implements View.OnClickListener
{
    private PopupDialog dialog;

    //-----------------------------------------------------------------------
    PositiveClickListener(PopupDialog dialog)
    {
        this.dialog = dialog;
    }

    //-----------------------------------------------------------------------
    public final void onClick(View v)
    {
        dialog.soundPlayer.playSound(dialog.soundId);        
        // Set before dismiss, so PackDismissListener sees the first button and opens the store
        // search.
        dialog.result = DialogInterface.BUTTON1;
        dialog.dismiss();
    }
}
