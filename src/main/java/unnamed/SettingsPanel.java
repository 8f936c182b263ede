/*
 * Wires the settings screen's sound, timer, skip-level and manage-packs buttons to their listeners
 * and keeps their images and labels in step with the shared SettingsStore. Each listener holds
 * this panel and reaches the activity, the settings and the button fields through it. bindViews
 * must run after the activity's layout with those IDs is in place, and before refreshButtons,
 * which uses the fields it sets. Two static helpers read the display density and check whether the
 * pack apps are installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.vallatro.comparator.Main;
import com.vallatro.comparator.R;
import com.vallatro.comparator.ui.views.SettingsButton;

import java.lang.reflect.Field;

/**
 * Holds the state and logic of turning game settings on or off.
 * 
 * @see SettingsButton
 * @see SettingsStore
 */
public class SettingsPanel {

    Main mainActivity;
    SettingsStore settings;
    SettingsButton timerButton;
    View.OnClickListener timerClickListener;
    SettingsButton soundButton;
    View.OnClickListener soundClickListener;
    SettingsButton skipLevelButton;
    View.OnClickListener skipClickListener;
    View.OnClickListener manageClickListener;
    
    public SettingsPanel(Main activity) {
    	// The listeners are created before mainActivity and settings are assigned. They read those
    	// fields only when clicked, after the constructor has finished.
    	this.timerClickListener = new TimerToggleListener(this);
    	this.soundClickListener = new SettingsSoundListener(this);
    	this.skipClickListener = new SkipLevelListener(this);
    	this.manageClickListener = new ManagePacksListener(this);
    	
        this.mainActivity = activity;
        this.settings = activity.settingsStore;
    }
    
    public static int getDensityDpi(WindowManager windowManager) {
    	DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		int density;
		try {
	    	// densityDpi is read by reflection, so if the field is missing the lookup falls back
	    	// to 160 instead of failing.
	    	Field dpi = DisplayMetrics.class.getField("densityDpi");
	    	density = dpi.getInt(metrics);
		} catch (Exception ex) {
			density = 160; // Default when the field can't be read.
		}
		return density;
    }
    
    /**
     * Returns true if at least one of the packs is not installed.
     */
    public static boolean anyPackMissing(Context context) {
    	// Checks packs 1 to 3 by package name and returns true at the first one not found; if all
    	// three are installed, the result is false.
    	for (int i = 1; i <= 3; i++) {
    		try {
    			context.getPackageManager().getResourcesForApplication("com.vallatro.comparatorpack" + i);
    		} catch (PackageManager.NameNotFoundException ex) {
    			return true;
    		}
    	}
    	return false;
    }
    
    public void bindViews() {
    	this.soundButton = (SettingsButton)this.mainActivity.findViewById(R.id.soundButton);
    	// Only the off states are set here, so the on state is whatever the layout already shows.
    	if (!this.settings.soundEnabled) {
    		this.soundButton.setImageResource(R.drawable.sound_mute_xml);
    		this.soundButton.setText(R.string.soundOff);
    	}
    	this.soundButton.setOnClickListener(this.soundClickListener);
    	this.timerButton = (SettingsButton)this.mainActivity.findViewById(R.id.timerButton);
    	if (!this.settings.timerOn) {
    		this.timerButton.setImageResource(R.drawable.timer_off_xml);
    		this.timerButton.setText(R.string.timerOff);
    	}
    	this.timerButton.setOnClickListener(this.timerClickListener);
    	this.skipLevelButton = (SettingsButton)this.mainActivity.findViewById(R.id.skipLevelButton);
    	this.skipLevelButton.setOnClickListener(this.skipClickListener);
    	SettingsButton managePacksButton = (SettingsButton)this.mainActivity.findViewById(R.id.managePacksButton);
    	managePacksButton.setOnClickListener(this.manageClickListener);
    }
    
    public void refreshButtons() {
    	// Skip is enabled by the same canSkip test that HintButtonListener requires.
    	this.skipLevelButton.setEnabled(mainActivity.gameTimer.canSkip());
    	if (this.settings.timerOn) {
    		this.timerButton.setImageResource(R.drawable.timer_xml);
    		this.timerButton.setText(R.string.timerOn);
    	} else {
    		this.timerButton.setImageResource(R.drawable.timer_off_xml);
    		this.timerButton.setText(R.string.timerOff);
    	}
    }
}
