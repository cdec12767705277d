/*
 * Returns load and show config builders for an InterstitialAdApi by forwarding to its
 * buildLoadAdConfig_2 and buildShowAdConfig_2 methods, adding no logic.
 */
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public final class OooO00o {
  public static Ad.LoadConfigBuilder $default$buildLoadAdConfig(final InterstitialAdApi api) {
    return api.buildLoadAdConfig_2();
  }

  public static FullScreenAd.ShowConfigBuilder $default$buildShowAdConfig(final InterstitialAdApi api) {
    return api.buildShowAdConfig_2();
  }
}
