package unnamed;

import android.view.View;
import android.view.animation.Animation;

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
		if (!this.mainActivity.gameTimer.canSkip()) {
			// INVISIBLE keeps the button's layout size, so the width and height read below stay
			// valid.
			Main.nextLevelButtonOf(this.mainActivity).setVisibility(View.INVISIBLE);
			// The zoom-out is built once and reused, pivoting on the button centre. For example, a
			// 96 x 96 button gives (48, 48).
			if (this.mainActivity.pendingAnimation == null) {
				this.mainActivity.pendingAnimation = AnimationFactory.createZoomOut(Main.nextLevelButtonOf(this.mainActivity).getWidth() / 2, Main.nextLevelButtonOf(this.mainActivity).getHeight() / 2);
			}
			// The shared animation restarts on its next draw.
			this.mainActivity.pendingAnimation.setStartTime(Animation.START_ON_FIRST_FRAME);
			Main.nextLevelButtonOf(this.mainActivity).setAnimation(this.mainActivity.pendingAnimation);
			LevelInfo level = PictureCatalog.pickRandomExcluding(Main.progressOf(this.mainActivity).solvedLevels);
			if (level == null) {
				this.mainActivity.showEndDialog();
			} else {
				try {
					this.mainActivity.soundPlayer.playSound(this.mainActivity.pageTurnSound);
					Main.progressOf(this.mainActivity).setLevel(level);
					// setLevel has already reset progress before loading, so a parse or I/O
					// failure is only logged and leaves the new level set.
					Main.showLevel(this.mainActivity, Main.progressOf(this.mainActivity).currentLevel);
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
