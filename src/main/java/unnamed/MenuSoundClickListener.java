/*
 * Toggles the stored sound setting on each click and swaps the menu's sound button image to match
 * the new state.
 */
package unnamed;

import android.view.View;

import com.vallatro.comparator.MenuActivity;
import com.vallatro.comparator.R;

/**
 * Handles clicks on the sound toggle button by turning sound on and off.
 */
public final class MenuSoundClickListener implements View.OnClickListener {
	
	private MenuActivity menuActivity;
	
	public MenuSoundClickListener(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}
	
	public final void onClick(View view) {
		boolean playing = MenuActivity.getSettings(this.menuActivity).soundEnabled;
		MenuActivity.getSettings(this.menuActivity).setSoundEnabled(!playing);
		// playing holds the value from before the toggle, so true means sound has just been turned
		// off. The menu sound plays only in the other branch, after sound has been switched on.
		if (playing) {
			MenuActivity.getSoundButton(this.menuActivity).setImageResource(R.drawable.main_sound_off_xml);
		} else {
			MenuActivity.getMenuSoundPlayer(this.menuActivity).playSound(MenuActivity.getMenuSoundId(this.menuActivity));
			MenuActivity.getSoundButton(this.menuActivity).setImageResource(R.drawable.main_sound_xml);
		}
	}
}
