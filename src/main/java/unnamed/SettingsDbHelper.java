/*
 * Opens the version 1 comparator.db database and creates the settings table that ProgressStore
 * reads and writes.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates, upgrades and manages the database used to save levels and game
 * progress.
 */
public final class SettingsDbHelper extends SQLiteOpenHelper {
	public SettingsDbHelper(Context context) {
		super(context, "comparator.db", null, 1);
	}

	public final void onCreate(SQLiteDatabase database) {
		// The columns match the keys saveProgress puts. Because id is the primary key, each save
		// with id 1 replaces the same row.
		String create = "CREATE TABLE settings (id INTEGER PRIMARY KEY, level INTEGER, hints INTEGER, points INTEGER, levels TEXT, time REAL, buttons TEXT, hintbuttons TEXT)";
		try {
			database.execSQL(create);
		} catch (SQLException ex) {
		}
	}

	public final void onUpgrade(SQLiteDatabase database, int oldVersion,
	int newVersion) {
		// Any version change drops the table and recreates it empty, so all saved progress is
		// lost.
		database.execSQL("DROP TABLE IF EXISTS settings");
		onCreate(database);
	}
}
