/*
 * Flips the sound setting when the settings panel's sound button is clicked and updates that
 * button's image and label to match.
 */
package unnamed;

import android.view.View;

import com.vallatro.comparator.R;

final class SettingsSoundListener implements View.OnClickListener {

	private SettingsPanel panel;

	SettingsSoundListener(SettingsPanel settings) {
		this.panel = settings;
	}

	public final void onClick(View view) {
		boolean playing = this.panel.settings.soundEnabled;
		this.panel.settings.setSoundEnabled(!playing);

		// playing is the old value, so true means sound is now off. The click sound plays only in
		// the other branch, after sound has been turned back on.
		if (playing) {
			this.panel.soundButton.setImageResource(R.drawable.sound_mute_xml);
			this.panel.soundButton.setText(R.string.soundOff);
		} else {
			this.panel.mainActivity.soundPlayer.playSound(this.panel.mainActivity.dialogButtonSound);
			this.panel.soundButton.setImageResource(R.drawable.sound_xml);
			this.panel.soundButton.setText(R.string.soundOn);
		}
	}
}
