/*
 * Finishes the main activity whenever the attached dialog is cancelled instead of being closed
 * through a button.
 */
package unnamed;

import android.content.DialogInterface;

import com.vallatro.comparator.Main;

public final class MainCancelListener implements DialogInterface.OnCancelListener {
	
	private Main mainActivity;
	
	public MainCancelListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	public final void onCancel(DialogInterface dialog) {
		this.mainActivity.finish();
	}
}
