package unnamed;

import android.view.View;

import com.vallatro.comparator.Main;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Hides the board and loads the next level when clicked.
 */
public final class LevelLoadListener implements View.OnClickListener {
	
	private Main mainActivity;
	
	public LevelLoadListener(Main mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	/**
	 * Acts only while timer.canSkip() is false.
	 */
	public final void onClick(View view) {
		if (!this.mainActivity.timer.canSkip()) {
			// 4 is View.INVISIBLE, so the board keeps its layout size and the width and height
			// read below stay valid.
			Main.getBoard(this.mainActivity).setVisibility(4);
			// The zoom-out is built once and reused, pivoting on the board centre. For example, a
			// 480 x 370 board gives (240, 185).
			if (this.mainActivity.zoomOutAnimation == null) {
				this.mainActivity.zoomOutAnimation = AnimationFactory.createZoomOut(Main.getBoard(this.mainActivity).getWidth() / 2, Main.getBoard(this.mainActivity).getHeight() / 2);
			}
			// -1 is Animation.START_ON_FIRST_FRAME, so the shared animation restarts on its next
			// draw.
			this.mainActivity.zoomOutAnimation.setStartTime(-1L);
			Main.getBoard(this.mainActivity).setAnimation(this.mainActivity.zoomOutAnimation);
			Level level = LevelLookup.findNext(Main.getProgress(this.mainActivity).levelIds);
			if (level == null) {
				this.mainActivity.showMissingLevel();
			} else {
				try {
					this.mainActivity.soundPlayer.playSound(this.mainActivity.clickSoundId);
					Main.getProgress(this.mainActivity).setLevel(level);
					// setLevel has already reset progress before loading, so a parse or I/O
					// failure is only logged and leaves the new level set.
					Main.loadLevel(this.mainActivity, Main.getProgress(this.mainActivity).currentLevel);
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
