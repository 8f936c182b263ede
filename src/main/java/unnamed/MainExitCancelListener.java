/*
 * Finishes the main activity when the attached dialog is cancelled; its body is the same as
 * MainCancelListener's.
 */
package unnamed;

import android.content.DialogInterface;

import com.vallatro.comparator.Main;

public final class MainExitCancelListener implements DialogInterface.OnCancelListener {
	
	private Main mainActivity;
	
	public MainExitCancelListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	public final void onCancel(DialogInterface dialog) {
		this.mainActivity.finish();
	}
}
