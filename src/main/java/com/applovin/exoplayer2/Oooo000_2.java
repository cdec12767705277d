/*
 * Stateless singleton implementing g_2.a whose fromBundle passes the Bundle to an.e.OooO00o and
 * returns the result.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class Oooo000_2 implements g_2.a {
  public static final Oooo000_2 OooO00o = new Oooo000_2();

  private Oooo000_2() {
  }

  @Override // com.applovin.exoplayer2.g_2.a
  public final g_2 fromBundle(Bundle bundle) {
    return an.e.OooO00o(bundle);
  }
}
