/*
 * Acts on a PopupDialog's recorded choice once the dialog closes. The first button opens an
 * app-store search for the content pack numbered packId, the second finishes the activity, and any
 * other result does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.vallatro.comparator.Main;

//===========================================================================
public final class PackDismissListener implements DialogInterface.OnDismissListener
{
    private final int packId;
    private Main  activity;

    //-----------------------------------------------------------------------
    public PackDismissListener(Main activity, int packId)
    {
        this.activity = activity;
        this.packId = packId;
    }

    //-----------------------------------------------------------------------
    public final void onDismiss(DialogInterface dialog)
    {
        // The cast requires this listener to be attached only to a PopupDialog.
        PopupDialog pd = (PopupDialog)dialog;
        if (pd.result == DialogInterface.BUTTON1)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(
                "market://search?q=pname:com.vallatro.comparatorpack" + packId));
            
            // The activity itself stays open behind the store screen.
            activity.startActivity(intent);
        }
        else if (pd.result == DialogInterface.BUTTON2)
        {
            activity.finish();
        }
    }
}
