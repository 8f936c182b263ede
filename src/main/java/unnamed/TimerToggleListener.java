/*
 * Toggles the timer setting from the settings panel. It pauses or resumes the game timer and
 * switches the timer view between single-colour and normal display.
 */
package unnamed;

import android.view.View;

import com.vallatro.comparator.R;

final class TimerToggleListener implements View.OnClickListener {

	private SettingsPanel panel;

	TimerToggleListener(SettingsPanel settings) {
		this.panel = settings;
	}

	public final void onClick(View view) {
		boolean pause = this.panel.settings.timerOn;
		this.panel.settings.setTimerOn(!pause);
		this.panel.mainActivity.soundPlayer.playSound(this.panel.mainActivity.dialogButtonSound);
		// pause is the old value, so true means the timer was on and is being turned off. The
		// button sound plays in both branches.
		if (pause) {
			this.panel.timerButton.setImageResource(R.drawable.timer_off_xml);
			this.panel.timerButton.setText(R.string.timerOff);
			this.panel.mainActivity.gameTimer.pause();
			this.panel.mainActivity.timerView.setSingleColor(true);
		} else {
			this.panel.mainActivity.gameTimer.resumeTimer();
			this.panel.timerButton.setImageResource(R.drawable.timer_xml);
			this.panel.timerButton.setText(R.string.timerOn);
			this.panel.mainActivity.timerView.setSingleColor(false);
		}
	}
}
