package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Groups game progress data together.
 */
public final class GameProgress {
	public ArrayList solvedLevels;
	public int hints;
	public LevelInfo currentLevel;
	public int points;
	public boolean hintMode;
	public boolean hintModeDefault;
	public long elapsedTime;
	public int buttonsRequired;
	int buttonsPressed;
	public ArrayList buttonIds;
	public ArrayList hintButtonIds;
	private Context context;
	
	/**
	 * Creates a new empty game progress data storage.
	 * @param initialLevel The first level to play.
	 */
	public GameProgress(LevelInfo initialLevel, Context context) {
		this.context = context;
		this.solvedLevels = new ArrayList();
		this.buttonIds = new ArrayList();
		this.hintButtonIds = new ArrayList();
		// A new game starts with one hint, no points and hint mode on.
		this.hints = 1;
		this.points = 0;
		this.buttonsRequired = 0;
		this.buttonsPressed = 0;
		
		this.currentLevel = initialLevel;
		this.elapsedTime = 0L;
		this.setHintMode(true);
	}
	
	public final void applySettings(SettingsStore settings) {
		// Hint mode follows the timer setting and overwrites both hintMode and hintModeDefault.
		this.setHintMode(settings.timerOn);
	}
	
	/**
	 * Sets the current level and resets the progress made on it.
	 * @param level The level to play.
	 */
	public final void setLevel(LevelInfo level) {
		this.currentLevel = level;
		// Solved levels, hints and points are kept; only the per-level counters and button lists
		// reset.
		this.buttonsRequired = 0;
		this.buttonsPressed = 0;
		this.elapsedTime = 0L;
		this.buttonIds.clear();
		this.hintButtonIds.clear();
	}
	
	public final void setHintMode(boolean hint) {
		this.hintMode = hint;
		this.hintModeDefault = this.hintMode;
	}
	
	public final boolean isComplete() {
		// Also true right after setLevel, because both counts are then 0.
		return this.buttonsRequired == this.buttonsPressed;
	}
	
	public final String serializeButtonIds(boolean hints) {
		// Each id is followed by a comma, so [4, 9] gives "4,9,". parseButtonIds reads this back.
		ArrayList source = hints ? this.hintButtonIds : this.buttonIds;
		String idList = "";
		Integer id;
		for (Iterator iterator = source.iterator(); iterator.hasNext(); 
				idList = idList + Integer.toString(id.intValue()) + ",") {
			id = (Integer)iterator.next();
		}
		return idList;
	}
	
	public final void incrementPressed() {
		++this.buttonsPressed;
	}
	
	public final void addSolvedLevel() {
		this.solvedLevels.add(this.currentLevel);
	}
	
	/**
	 * Same comma format, storing level ids and skipping null entries.
	 */
	public final String serializeLevelIds() {
		String idList = "";
		for (Iterator iterator = this.solvedLevels.iterator(); iterator.hasNext();) {
			LevelInfo level = (LevelInfo)iterator.next();
			if (level != null) {
				idList = idList + Integer.toString(level.id) + ",";
			}
		}
		return idList;
	}
	
	/**
	 * Returns the number, counted from 1, of the first pack that is not
	 * installed and has no level in the list; 0 if there is none.
	 */
	public final int findMissingPack() {
		// Only a pack that is not installed scans solvedLevels. For example, if pack 2 is absent and
		// no level has packId 2, the result is 2.
		for (int i = 1; i <= 3; i++) {
			int j = 0;
			try {
				this.context.getPackageManager()
						.getPackageInfo("com.vallatro.comparatorpack" + i, 0);
			} catch (PackageManager.NameNotFoundException ex) {
				for (; (j < this.solvedLevels.size()) && (((LevelInfo)this.solvedLevels.get(j)).packId != i); j++) {
				}
				if (j == this.solvedLevels.size()) {
					return i;
				}
			}
		}
		return 0;
	}

}
