/*
 * Skips the current level from the settings panel by moving to the next page with false and then
 * asking the activity to skip.
 */
package unnamed;

import android.view.View;

final class SkipLevelListener implements View.OnClickListener {

	private SettingsPanel panel;

	SkipLevelListener(SettingsPanel settings) {
		this.panel = settings;
	}

	/**
	 * Calls goNextPage(false) before skipLevel, in that order.
	 */
	public final void onClick(View view) {
		this.panel.mainActivity.goNextPage(false);
		this.panel.mainActivity.skipLevel();
	}
}
