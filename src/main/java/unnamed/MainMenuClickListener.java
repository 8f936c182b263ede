/*
 * Routes menu clicks by view ID. The settings button opens the settings page, the resume button
 * goes to the next page with true, and any other view is ignored.
 */
package unnamed;

import android.view.View;

import com.vallatro.comparator.Main;
import com.vallatro.comparator.R;

/**
 * Reacts to click events coming from the menu.
 */
public final class MainMenuClickListener implements View.OnClickListener {
	
	private Main mainActivity;
	
	public MainMenuClickListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}

	public final void onClick(View view) {
		if (view.getId() == R.id.settingsButton) {
			Main.openSettingsPage(this.mainActivity);
		} else if (view.getId() == R.id.resumeGameButton) {
			this.mainActivity.goNextPage(true);
		}
	}
}
