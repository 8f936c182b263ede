/*
 * Keeps the sound and timer switches in public fields and mirrors each change to shared
 * preferences at once. attach must run before load or either setter, since they use the prefs and
 * the editor it sets. load reads both switches, with true as the default, and writes them back
 * through the setters.
 */
package unnamed;

import android.content.SharedPreferences;

//===========================================================================
public final class SettingsStore
{
    public  boolean           soundEnabled;
    public  boolean           timerOn;
    
    private SharedPreferences prefs;
    /**
     * One editor is reused for every write, and each setter commits immediately.
     */
    private SharedPreferences.Editor editor;
    
    //-----------------------------------------------------------------------
    public final void load()
    {
        setSoundEnabled(prefs.getBoolean("SOUND_ENABLED", true));
        setTimerOn(prefs.getBoolean("TIMER_ON", true));
    }
    
    //-----------------------------------------------------------------------
    public final void attach(SharedPreferences prefs)
    {
        this.prefs = prefs;
        editor = prefs.edit();
    }
    
    //-----------------------------------------------------------------------
    public final void setSoundEnabled(boolean newState)
    {
        soundEnabled = newState;
        editor.putBoolean("SOUND_ENABLED", soundEnabled);
        editor.commit();
    }
    
    //-----------------------------------------------------------------------
    public final void setTimerOn(boolean newState)
    {
        timerOn = newState;
        editor.putBoolean("TIMER_ON", timerOn);
        editor.commit();
    }
}
