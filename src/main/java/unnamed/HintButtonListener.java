/*
 * Handles a click on the hint button by resolving the first enabled difference button for the
 * player, and takes one hint when hint mode is on.
 */
package unnamed;

import android.view.View;

import com.vallatro.comparator.Main;
import com.vallatro.comparator.ui.views.DifferenceButton;

import java.util.Iterator;

/**
 * Consumes clicks on hint buttons.
 */
public final class HintButtonListener implements View.OnClickListener {
	
	private Main mainActivity;
	
	public HintButtonListener(final Main mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	public final void onClick(final View view) {
		// Runs only when the timer allows skipping and either a hint is left or hint mode is off,
		// in which case hints cost nothing.
		if (this.mainActivity.gameTimer.canSkip() && ((Main.progressOf(this.mainActivity).hints != 0) || (!Main.progressOf(this.mainActivity).hintMode))) {
			Iterator iterator = Main.diffButtonsOf(this.mainActivity).iterator();
			DifferenceButton button;
			// Moves to the first enabled button; if none is enabled, it returns without spending a
			// hint.
			do {
				if (!iterator.hasNext()) {
					return;
				}
				
				button = (DifferenceButton)iterator.next();
			} while (!button.isEnabled());
			
			GameProgress progress = Main.progressOf(this.mainActivity);
			if (progress.hintMode) {
				--progress.hints;
			}
			
			button.handleOutcome(1);
		}
	}
}
