/*
 * Plays the menu sound and starts a new game at once with no resume prompt, passing false where
 * the play button passes true.
 */
package unnamed;

import android.view.View;

import com.vallatro.comparator.MenuActivity;

public final class MenuStartClickListener implements View.OnClickListener {
	private MenuActivity menuActivity;
	
	public MenuStartClickListener(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}
	
	public final void onClick(View view) {
		MenuActivity.getMenuSoundPlayer(this.menuActivity).playSound(MenuActivity.getMenuSoundId(this.menuActivity));
		MenuActivity.startNewGame(this.menuActivity, false);
	}
}
