// Stand-in for the ad service's banner view (ads are not served here): an empty box of the
// banner's size that loads nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public final class AdView extends View
{
    public AdView(Activity activity, AdSize size, String unitId)
    {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new RelativeLayout.LayoutParams(
                (int) (size.a() * density), (int) (size.b() * density)));
    }

    /** Would load an ad for the request; the stand-in loads nothing. */
    public void a(AdRequest request)
    {
    }
}
