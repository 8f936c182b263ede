/*
 * On a click, plays the menu sound, then shows dialog 1 when a saved game can be resumed, or
 * otherwise starts a new game at once.
 */
package unnamed;

import android.view.View;

import com.vallatro.comparator.MenuActivity;

/** Starts a new game, asking first when a game can be resumed. */
public final class MenuPlayClickListener implements View.OnClickListener {
	
	private MenuActivity menuActivity;
	
	public MenuPlayClickListener(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}
	
	public final void onClick(View view) {
		MenuActivity.getMenuSoundPlayer(this.menuActivity).playSound(MenuActivity.getMenuSoundId(this.menuActivity));
		
		if (MenuActivity.getResumeAvailable(this.menuActivity)) {
			// MenuDismissListener removes dialog 1 and starts the new game only when the dialog's
			// result is BUTTON1.
			this.menuActivity.showDialog(1);
		} else {
			MenuActivity.startNewGame(this.menuActivity, true);
		}
	}
}
