/*
 * Relays the AdView's listener callbacks to the owning adapter's banner listener in field a. The
 * failure callback and a() also pass the adapter, and b() makes two listener calls, d() and then
 * a().
 */
package com.google.ads.mediation.admob;

import com.google.ads.AdListener;
import com.google.ads.AdRequest$ErrorCode;

class AdMobAdapter$a
  implements AdListener
{
  private AdMobAdapter a;

  AdMobAdapter$a(AdMobAdapter adapter)
  {
    this.a = adapter;
  }

  @Override
  public final void c()
  {
    this.a.a.b();
  }

  @Override
  public final void d()
  {
    this.a.a.c();
  }

  @Override
  public final void b()
  {
    this.a.a.d();
    this.a.a.a();
  }

  @Override
  public final void a(AdRequest$ErrorCode errorCode)
  {
    this.a.a.a(this.a, errorCode);
  }

  @Override
  public final void a()
  {
    this.a.a.a(this.a);
  }
}
