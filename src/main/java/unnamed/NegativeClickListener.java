/*
 * Handles the dialog's second button: it plays the click sound, records BUTTON2 as the result and
 * dismisses.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

//===========================================================================
final class NegativeClickListener implements View.OnClickListener
{
    private PopupDialog dialog;

    //-----------------------------------------------------------------------
    NegativeClickListener(PopupDialog dialog)
    {
        this.dialog = dialog;
    }

    //-----------------------------------------------------------------------
    public final void onClick(View v)
    {
        dialog.soundPlayer.playSound(dialog.soundId);
        // Set before dismiss, so dismiss listeners such as PackDismissListener read this choice.
        dialog.result = DialogInterface.BUTTON2;
        dialog.dismiss();
    }
}
