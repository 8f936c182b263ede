/*
 * Start menu that chooses a layout by screen density and sets up the progress database, the
 * picture catalog, the preferences-backed settings and a button sound. It then wires the new-game,
 * resume and sound buttons to listener objects built with this activity. startNewGame hides the
 * buttons behind a loading image, optionally wipes the saved settings table, and starts Main for a
 * result; onActivityResult brings the buttons back. Each time the window gains focus, the resume
 * and sound buttons are refreshed from the database and the settings.
 */
package com.vallatro.comparator;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.lang.reflect.Field;

import unnamed.PictureCatalog;
import unnamed.SettingsStore;
import unnamed.SoundPlayer;
import unnamed.PopupDialog;
import unnamed.MenuPlayClickListener;
import unnamed.MenuStartClickListener;
import unnamed.MenuDismissListener;
import unnamed.MenuSoundClickListener;
import unnamed.SettingsPanel;
import unnamed.ProgressStore;

 public class MenuActivity extends Activity
 {
   private Intent mainIntent;
   private int menuSoundId;
   private SoundPlayer menuSoundPlayer;
   private boolean resumeAvailable;
   private ImageButton resumeButton;
   private ImageButton soundButton;
   private SettingsStore settings;
   /**
    * Field initialisers run before onCreate, so the listeners exist by the time onCreate attaches
    * them to the buttons.
    */
   private View.OnClickListener newGameListener = new MenuPlayClickListener(this);
 
   private View.OnClickListener resumeListener = new MenuStartClickListener(this);
   private DialogInterface.OnDismissListener dismissListener = new MenuDismissListener(this);
   private View.OnClickListener soundListener = new MenuSoundClickListener(this);
 
   /**
    * Static accessors hand out private state to any caller holding a MenuActivity.
    */
   public static SoundPlayer getMenuSoundPlayer(MenuActivity menuActivity) {
	return menuActivity.menuSoundPlayer;
}

/**
 * The loading image is shown before the optional wipe and the launch, so the buttons stay hidden
 * while Main is starting.
 */
public static void startNewGame(MenuActivity menuActivity, boolean clearResume) {
		menuActivity.setLoading(true);
	     if (clearResume)
	     {
	       // Deletes every row of the settings table, which is the table that onWindowFocusChanged
	       // reads the levels column from.
	       SQLiteDatabase db = ProgressStore.dbHelper.getReadableDatabase();
	       db.delete("settings", null, null);
	       db.close();
	     }
	     // Request code 1 is the only code that onActivityResult checks.
	     menuActivity.startActivityForResult(menuActivity.mainIntent, 1);
	}
	/**
	 * Swaps the menu buttons for the loading image. Returns without change when these views are
	 * absent from the inflated layout.
	 */
	private void setLoading(boolean loading)
   {
     ImageButton newGameButton = (ImageButton)findViewById(R.id.mainNewGame);
     ImageButton resume = (ImageButton)findViewById(R.id.mainResume);
     ImageView loadingView = (ImageView)findViewById(R.id.loadindView);
     if ((newGameButton == null) || (loadingView == null)) {
       return;
     }
     if (loading)
     {
       loadingView.setVisibility(View.VISIBLE);
       newGameButton.setVisibility(View.INVISIBLE);
       resume.setVisibility(View.INVISIBLE);
       this.soundButton.setVisibility(View.INVISIBLE);
     }
     else
     {
       newGameButton.setVisibility(View.VISIBLE);
       resume.setVisibility(View.VISIBLE);
       this.soundButton.setVisibility(View.VISIBLE);
       loadingView.setVisibility(View.INVISIBLE);
     }
   }
 
   public static int getMenuSoundId(MenuActivity menuActivity) {
	return menuActivity.menuSoundId;
}

public static boolean getResumeAvailable(MenuActivity menuActivity) {
	return menuActivity.resumeAvailable;
}

public static SettingsStore getSettings(MenuActivity menuActivity) {
	return menuActivity.settings;
}

public static ImageButton getSoundButton(MenuActivity menuActivity) {
	return menuActivity.soundButton;
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data)
   {
     // Only result code 2 for request 1 closes the menu; setLoading(false) runs in every case and
     // brings the buttons back.
     if ((requestCode == 1) && (resultCode == 2)) {
       finish();
     }
     setLoading(false);
   }
 
   @Override
   public void onConfigurationChanged(Configuration newConfig)
   {
     super.onConfigurationChanged(newConfig);
   }
 
   @Override
   protected void onCreate(Bundle savedInstanceState){
     super.onCreate(savedInstanceState);
     
     DisplayMetrics metrics = new DisplayMetrics();
     // 160 is kept whenever the reflective read throws, so the standard layout is used then.
     int dpi = 160;
     getWindowManager().getDefaultDisplay().getMetrics(metrics);
     try
     {
       Field f = DisplayMetrics.class.getField("densityDpi");
       dpi = f.getInt(metrics);
     }
     catch (Exception ex) {
     }
     // Exact matches only: 240 selects the large layout, 120 the small one, and any other value,
     // such as 160 or 320, selects the standard layout.
     if (dpi == 240)
       setContentView(R.layout.start_large);
     else if (dpi == 120)
       setContentView(R.layout.start_small);
     else {
       setContentView(R.layout.start);
     }
     this.mainIntent = new Intent(this, Main.class);
 
     // Initialised before onWindowFocusChanged reads through ProgressStore.dbHelper.
     ProgressStore.init(this);
     PictureCatalog.loadPictures(this);
 
     this.settings = new SettingsStore();
     // Settings read the preferences file "COMPARATOR" in mode 0, so load() later sees values
     // saved in that file.
     this.settings.attach(getSharedPreferences("COMPARATOR", 0));
 
     // The player takes the settings object; its id for the button sound is kept for the
     // getMenuSoundId accessor.
     this.menuSoundPlayer = new SoundPlayer(this, this.settings);
     this.menuSoundId = this.menuSoundPlayer.loadSound(R.raw.menu_button);
     
     // These lookups need the layout from setContentView above, and all three layouts must define
     // these ids.
     this.resumeButton = ((ImageButton)findViewById(R.id.mainResume));
     findViewById(R.id.mainNewGame).setOnClickListener(this.newGameListener);
     this.resumeButton.setOnClickListener(this.resumeListener);
     this.soundButton = ((ImageButton)findViewById(R.id.soundSwitch));
     this.soundButton.setOnClickListener(this.soundListener);
     
    }
 
   @Override
   protected Dialog onCreateDialog(int id) {
     Dialog dialog = null;
     switch (id)
     {
     // Only id 1 builds a dialog; any other id returns null. The dismiss listener is attached at
     // creation, so it fires on each dismissal.
     case 1:
       dialog = new PopupDialog(this, this.settings, 1);
       dialog.setOnDismissListener(this.dismissListener);
       break;
     }
 
     return dialog;
   }
 
   @Override
   protected void onRestoreInstanceState(Bundle savedInstanceState) {
     // Any exception from the default restore is discarded, and the activity continues without
     // that state.
     try {
       super.onRestoreInstanceState(savedInstanceState);
     }
     catch (Exception ex)
     {
     }
   }
 
   @Override
   protected void onSaveInstanceState(Bundle outState)
   {
     try
     {
       super.onSaveInstanceState(outState);
     }
     catch (Exception ex)
     {
     }
   }
 
   @Override
   public void onWindowFocusChanged(boolean hasFocus)
   {
     // Runs on each focus gain, including the return from Main, so the buttons reflect changes
     // made while the menu was hidden.
     if (hasFocus)
     {
       this.resumeAvailable = ProgressStore.hasSettings();
       SQLiteDatabase db = ProgressStore.dbHelper.getReadableDatabase();
       // Only the first row's levels value is read; with no rows, rawLevels stays the empty string
       // before parsing.
       Cursor result = db.query("settings", new String[] { "levels" }, null, null, null, null, null);
       String rawLevels = "";
       if (result.moveToFirst()) {
         rawLevels = result.getString(0);
       }
       result.close();
       db.close();
       boolean allUsed = PictureCatalog.allUsed(ProgressStore.parseLevelIds(rawLevels));
       // allUsed ends false only when every parsed level is used and anyPackMissing is false.
       // In every other case it ends true.
       if ((allUsed) && (!SettingsPanel.anyPackMissing(this)))
         allUsed = false;
       else
         allUsed = true;
       // The button is enabled only when a saved game exists and allUsed is true. Example: with
       // saved settings, every level used and no pack missing, allUsed is false and the button is
       // disabled.
       if ((!this.resumeAvailable) || (!allUsed))
       {
         this.resumeButton.setEnabled(false);
         this.resumeButton.setImageResource(R.drawable.main_resume_disabled);
       }
       else {
         this.resumeButton.setEnabled(true);
         this.resumeButton.setImageResource(R.drawable.main_resume_xml);
       }
 
       // Reloaded before reading soundEnabled, so the icon matches the value now stored in the
       // preferences.
       this.settings.load();
       if (!this.settings.soundEnabled)
         this.soundButton.setImageResource(R.drawable.main_sound_off_xml);
       else
         this.soundButton.setImageResource(R.drawable.main_sound_xml);
     }
   }


}
