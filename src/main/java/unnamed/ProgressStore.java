package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Manages all data required for the level progress and recovery.
 * <p>This class supports data storing in the SQLite database of the Android
 * sdk.
 */
public final class ProgressStore {

	/**
	 * Set by init, which must run before any other method here.
	 */
	public static SettingsDbHelper dbHelper;

	/**
	 * Reads a comma list such as "3,7," into levels. Non-numbers and unknown ids are skipped, and
	 * split drops trailing empty pieces, so a trailing comma is harmless.
	 */
	public static ArrayList parseLevelIds(String levelIdSequence) {
		String[] idString = levelIdSequence.split(",");
		ArrayList levels = new ArrayList();
		for (int i = 0; i < idString.length; i++) {
			String item = idString[i];
			try {
				int id = Integer.valueOf(item).intValue();
				LevelInfo level = PictureCatalog.findPicture(id);
				if (level != null) {
					levels.add(level);
				}
			} catch (NumberFormatException ex) {
			}
		}
		return levels;
	}

	public static void init(Context context) {
		dbHelper = new SettingsDbHelper(context);
	}

	/**
	 * True when the settings table holds at least one row.
	 */
	public static boolean hasSettings() {
		final SQLiteDatabase database = dbHelper.getReadableDatabase();
		boolean exists = false;

		final Cursor cursor = database
		.query("settings", null, null, null, null, null, null);

		exists = cursor.moveToFirst();

		cursor.close();
		database.close();
		return exists;
	}

	/**
	 * Saves the current progress to persistent storage.
	 * @param progress The progress object supplied by the game session.
	 * @return True if completed successfully and false otherwise.
	 */
	public static boolean saveProgress(GameProgress progress) {
		boolean ok = true;
		SQLiteDatabase database = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The fixed primary key 1 means each save replaces the single row. A null current level is
		// stored as 0.
		values.put("id", "1");
		if (progress.currentLevel == null) {
			values.put("level", Integer.valueOf(0));
		} else {
			values.put("level", Integer.valueOf(progress.currentLevel.id));
		}
		values.put("hints", Integer.valueOf(progress.hints));
		values.put("points", Integer.valueOf(progress.points));
		values.put("levels", progress.serializeLevelIds());
		values.put("time", Long.valueOf(progress.elapsedTime));
		values.put("buttons", progress.serializeButtonIds(false));
		values.put("hintbuttons", progress.serializeButtonIds(true));

		try {
			// Any failure makes the method return false; the database is closed either way.
			database.replaceOrThrow("settings", "level", values);
		} catch (Exception ex) {
			ok = false;
		} finally {
			database.close();
		}

		return ok;
	}

	/*
	 * Deserializes and returns a sequence of button ids.
	 */
	private static ArrayList parseButtonIds(String buttonIdString) {
		// Same format as parseLevelIds but keeps the raw numbers. For example, "4,9," gives [4,
		// 9].
		String[] ids = buttonIdString.split(",");
		ArrayList buttonIds = new ArrayList();

		for (int i = 0; i < ids.length; i++) {
			String idString = ids[i];

			try {
				buttonIds.add(Integer.valueOf(idString));
			} catch (NumberFormatException ex) {
			}
		}

		return buttonIds;
	}

	/**
	 * Loads the saved progress into the given object.
	 * @param progress The game progress to fill in.
	 * @return False if no cursor was returned or neither the saved level nor a
	 * next level could be found, true otherwise.
	 */
	public static boolean loadProgress(GameProgress progress) {
		boolean loaded = true;
		SQLiteDatabase database = dbHelper.getReadableDatabase();
		Cursor cursor = database.query("settings", null, null, null, null, null,
		null);

		if (cursor == null) {
			loaded = false;
			database.close();
		} else {
			int levelIndex = cursor.getColumnIndex("level");
			int hintsIndex = cursor.getColumnIndex("hints");
			int pointsIndex = cursor.getColumnIndex("points");
			int levelsIndex = cursor.getColumnIndex("levels");
			int timeIndex = cursor.getColumnIndex("time");
			int hintButtonsIndex = cursor.getColumnIndex("hintbuttons");
			int buttonsIndex = cursor.getColumnIndex("buttons");

			// An empty table leaves progress untouched and the method still returns true.
			if (cursor.moveToFirst()) {
				progress.hints = cursor.getInt(hintsIndex);
				progress.points = cursor.getInt(pointsIndex);
				// Solved levels are restored before the level lookup, so pickRandomExcluding can use
				// them if the saved level no longer exists.
				progress.solvedLevels = parseLevelIds(cursor.getString(levelsIndex));
				progress.currentLevel = PictureCatalog.findPicture(cursor.getInt(levelIndex));

				if (progress.currentLevel == null) {
					progress.currentLevel = PictureCatalog.pickRandomExcluding(progress.solvedLevels);

					if (progress.currentLevel == null) {
						cursor.close();
						database.close();
						return false;
					} else {
						// A fallback level starts fresh: saved time and button lists are not
						// restored for it.
						progress.setLevel(progress.currentLevel);
					}
				} else {
					progress.elapsedTime = cursor.getLong(timeIndex);
					progress.buttonIds = parseButtonIds(cursor.getString(buttonsIndex));
					progress.hintButtonIds = parseButtonIds(cursor.getString(hintButtonsIndex));
					// The pressed count is both lists together. For example, 3 plain ids and 1
					// hint id give 4.
					progress.buttonsPressed = progress.buttonIds.size()
							+ progress.hintButtonIds.size();
				}
			}

			cursor.close();
			database.close();
		}
		return loaded;
	}
}
