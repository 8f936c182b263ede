/*
 * Mediation adapter that serves banner and interstitial ads through the SDK's own AdView and
 * InterstitialAd. Each load method stores the mediation listener in a package field, creates the
 * ad object, attaches a relay listener that reads that field, and loads a request from the shared
 * static builder. a() tears down whichever ad objects exist, and throws when both are already
 * null.
 */
package com.google.ads.mediation.admob;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdRequest$ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.ads.mediation.MediationInterstitialListener;
import com.google.ads.mediation.MediationServerParameters;
import com.google.ads.mediation.NetworkExtras;
import com.google.ads.util.AdUtil;

public class AdMobAdapter
  implements MediationBannerAdapter, MediationInterstitialAdapter
{
  private AdView c;
  private InterstitialAd d;
  MediationBannerListener a;
  MediationInterstitialListener b;

  /**
   * Wraps the extras in a new AdMobAdapterExtras, adds two fixed keys, then chains the mediation
   * request's values into a new AdRequest; serverParameters is passed in but never read.
   */
  private static AdRequest a(Activity activity, AdMobAdapterServerParameters serverParameters, MediationAdRequest request, AdMobAdapterExtras extras)
  {
    AdMobAdapterExtras requestExtras = new AdMobAdapterExtras(extras);
    requestExtras.a("_norefresh", "t");
    requestExtras.a("gw", 1);
    AdRequest adRequest = new AdRequest().a(request.b()).a(request.a()).a(request.c()).a(request.d()).a(requestExtras);
    // When request.e() is true, one more value, derived from the activity, is added to the
    // request.
    if (request.e())
    {
      adRequest.a(AdUtil.a((Context)activity));
    }
    return adRequest;
  }

  @Override
  public final void a()
  {
    // destroyed is true when neither ad object exists, as before any load or after an earlier
    // teardown, and that case reaches the exception.
    boolean destroyed = (this.c == null) && (this.d == null);
    if (!destroyed)
    {
      if (this.c != null)
      {
        this.c.b();
        this.c.a();
        this.c = null;
      }
      if (this.d != null)
      {
        this.d.b();
        this.d = null;
      }
      return;
    }
    throw new IllegalStateException("Adapter has already been destroyed");
  }

  @Override
  public final Class b()
  {
    return AdMobAdapterExtras.class;
  }

  @Override
  public final View d()
  {
    return this.c;
  }

  @Override
  public final Class c()
  {
    return AdMobAdapterServerParameters.class;
  }

  @Override
  public final void a(MediationBannerListener listener, Activity activity, MediationServerParameters serverParameters, AdSize adSize, MediationAdRequest request, NetworkExtras networkExtras)
  {
    AdMobAdapterServerParameters adMobParameters = (AdMobAdapterServerParameters)serverParameters;
    AdMobAdapterExtras extras = (AdMobAdapterExtras)networkExtras;
    this.a = listener;
    // Unless the size passes either of its own checks or the extras' d() flag is set, the size is
    // matched against five fixed sizes; a null match reports NO_FILL and creates no AdView.
    if ((!adSize.d()) && (!adSize.c()) && ((extras == null) || (!extras.d())))
    {
      adSize = adSize.a(AdSize.b, AdSize.d, AdSize.e, AdSize.c, AdSize.f);
      if (adSize == null)
      {
        listener.a(this, AdRequest$ErrorCode.NO_FILL);
        return;
      }
    }
    // The relay listener is attached before loading so that callbacks from this load reach it.
    this.c = new AdView(activity, adSize, null);
    this.c.setAdListener(new AdMobAdapter$a(this));
    this.c.a(a(activity, adMobParameters, request, extras));
  }

  @Override
  public final void a(MediationInterstitialListener listener, Activity activity, MediationServerParameters serverParameters, MediationAdRequest request, NetworkExtras networkExtras)
  {
    AdMobAdapterServerParameters adMobParameters = (AdMobAdapterServerParameters)serverParameters;
    AdMobAdapterExtras extras = (AdMobAdapterExtras)networkExtras;
    this.b = listener;
    this.d = new InterstitialAd(activity, null);
    this.d.a(new AdMobAdapter$b(this));
    this.d.a(a(activity, adMobParameters, request, extras));
  }

  @Override
  public final void e()
  {
    // Reads d unchecked, so the interstitial load method must have run, with no teardown since.
    this.d.a();
  }
}
