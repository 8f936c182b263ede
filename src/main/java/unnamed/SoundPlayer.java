/*
 * Loads sounds into a SoundPool of at most two streams on the notification stream and plays them
 * only while the settings allow sound. The switch is read on every play, so a change takes effect
 * at once.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

//===========================================================================
public final class SoundPlayer
{
    private Context     context;
    private SoundPool   soundPool;
    private SettingsStore settings;
    
    //-----------------------------------------------------------------------
    public SoundPlayer(Context ctx, SettingsStore settings)
    {
        context = ctx;
        this.settings = settings;
        soundPool = new SoundPool(2, AudioManager.STREAM_NOTIFICATION, 0);
    }

    //-----------------------------------------------------------------------
    public final int loadSound(int resId)
    {
        return soundPool.load(context, resId, 1);
    }

    //-----------------------------------------------------------------------
    public final int playSound(int sound)
    {
        // -1 means sound was off; SoundPool itself reports a failed play as 0.
        int streamId = -1;
        
        if (settings.soundEnabled)
        {
            // Priority 1, no loop, normal rate.
            streamId = soundPool.play(sound, 10.0f, 10.0f, 1, 0, 1.0f);
        }
        return streamId;
    }
}
