/*
 * Relays the InterstitialAd's listener callbacks to the owning adapter's interstitial listener in
 * field b, making one listener call per callback. The failure callback and a() also pass the
 * adapter.
 */
package com.google.ads.mediation.admob;

import com.google.ads.AdListener;
import com.google.ads.AdRequest$ErrorCode;

class AdMobAdapter$b
  implements AdListener
{
  private AdMobAdapter a;

  AdMobAdapter$b(AdMobAdapter adapter)
  {
    this.a = adapter;
  }

  @Override
  public final void c()
  {
    this.a.b.b();
  }

  @Override
  public final void d()
  {
    this.a.b.c();
  }

  @Override
  public final void b()
  {
    this.a.b.a();
  }

  @Override
  public final void a(AdRequest$ErrorCode errorCode)
  {
    this.a.b.a(this.a, errorCode);
  }

  @Override
  public final void a()
  {
    this.a.b.a(this.a);
  }
}
