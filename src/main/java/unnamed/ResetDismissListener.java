package unnamed;

import android.content.DialogInterface;

import com.vallatro.comparator.Main;

/**
 * Sets the level playing when the new-game tip is closed with its OK button.
 */
public final class ResetDismissListener implements DialogInterface.OnDismissListener {
	
	private Main mainActivity;
	
	public ResetDismissListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	/**
	 * BUTTON2 is the tip's OK. Only that result resumes the timer the tip paused; any other result
	 * changes nothing.
	 */
	public final void onDismiss(DialogInterface dialog) {
		if (((PopupDialog)dialog).result == DialogInterface.BUTTON2) {
			this.mainActivity.gameTimer.setState(GameTimer.STATE_PLAYING);
			this.mainActivity.updateScore(false);
		}
	}
}
