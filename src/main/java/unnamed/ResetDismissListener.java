package unnamed;

import android.content.DialogInterface;

import com.vallatro.comparator.Main;

/**
 * Adds a penalty when the confirmation dialog is dismissed with the negative result.
 */
public final class ResetDismissListener implements DialogInterface.OnDismissListener {
	
	private Main mainActivity;
	
	public ResetDismissListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	/**
	 * -2 equals DialogInterface.BUTTON_NEGATIVE. Only that result adds one penalty unit and
	 * disables interaction; any other result changes nothing.
	 */
	public final void onDismiss(DialogInterface dialog) {
		if (((ConfirmDialog)dialog).result == -2) {
			this.mainActivity.timer.addPenalty(1);
			this.mainActivity.setInteractive(false);
		}
	}
}
