package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallatro.comparator.Main;

/**
 * Shows the next-level button again, red or green, when touched.
 */
public final class GameTouchListener implements View.OnTouchListener {
	
	private Main mainActivity;
	
	public GameTouchListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	/**
	 * Only ACTION_DOWN redraws the button, but the score hides on every event.
	 * Returning false leaves the event unconsumed.
	 */
	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (!Main.progressOf(this.mainActivity).isComplete()) {
				Main.showRedNext(this.mainActivity, true, true);
			} else {
				Main.showGreenNext(this.mainActivity, true, true);
			}
		}
		
		this.mainActivity.hideScore();
		return false;
	}
}
