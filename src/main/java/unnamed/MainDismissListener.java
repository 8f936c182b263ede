/*
 * Finishes the main activity whenever the attached dialog is dismissed, whichever button or action
 * closed it.
 */
package unnamed;

import android.content.DialogInterface;

import com.vallatro.comparator.Main;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
	
	private Main mainActivity;
	
	public MainDismissListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	public final void onDismiss(DialogInterface dialog) {
		this.mainActivity.finish();
	}
}
