/*
 * Stateless singleton implementing g_2.a; fromBundle returns whatever o.OooO00o builds from the
 * given Bundle.
 */
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class Oooo0_2 implements g_2.a {
  public static final Oooo0_2 OooO00o = new Oooo0_2();

  private Oooo0_2() {
  }

  @Override // com.applovin.exoplayer2.g_2.a
  public final g_2 fromBundle(Bundle bundle) {
    return o.OooO00o(bundle);
  }
}
