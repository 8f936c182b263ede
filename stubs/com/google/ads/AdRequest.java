// Stand-in for the ad service's request (ads are not served here): it only holds the location
// the app hands it.
package com.google.ads;

import android.location.Location;

public final class AdRequest
{
    private Location location;

    /** Sets the location the ad is asked for; null leaves it unknown. */
    public AdRequest a(Location location)
    {
        this.location = location;
        return this;
    }
}
