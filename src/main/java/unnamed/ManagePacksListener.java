/*
 * Runs when the manage-packs button in the settings panel is clicked. It plays the dialog button
 * sound through the panel's activity, then uses a VIEW intent to open a market search that lists
 * the publisher's pack apps.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ManagePacksListener implements View.OnClickListener {

	private SettingsPanel panel;

	ManagePacksListener(SettingsPanel settings) {
		this.panel = settings;
	}

	public final void onClick(View view) {
		this.panel.mainActivity.soundPlayer.playSound(this.panel.mainActivity.dialogButtonSound);
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
		this.panel.mainActivity.startActivity(intent);
	}
}
