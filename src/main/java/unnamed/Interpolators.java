/*
 * Holds one bounce interpolator per instance. The class will not load where the platform lacks
 * that interpolator, so warmUp can probe whether it is present.
 */
package unnamed;

import android.view.animation.BounceInterpolator;

//===========================================================================
public final class Interpolators
{
    private BounceInterpolator bounce;

    public Interpolators()
    {
        bounce = new BounceInterpolator();
    }

    //-----------------------------------------------------------------------

    // Loading this class fails where BounceInterpolator is unavailable.

    static
    {
        try
        {
            Class.forName("android.view.animation.BounceInterpolator");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    //-----------------------------------------------------------------------
    public static void warmUp()
    {
        // Intentionally empty; calling it forces the class to load.
    }

    //-----------------------------------------------------------------------
    public final BounceInterpolator getBounce()
    {
        // Returns the same instance on every call.
        return bounce; 
    }
    
}
