/*
 * Builds a rewarded interstitial show config by forwarding to the builder's build_2 method.
 */
package com.facebook.ads;

public final class OooOO0 {
  public static FullScreenAd.ShowAdConfig $default$build(
      final RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder builder) {
    return builder.build_2();
  }
}
