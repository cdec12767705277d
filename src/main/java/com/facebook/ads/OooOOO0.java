/*
 * Builds a rewarded video show config by forwarding to the builder's build_2.
 */
package com.facebook.ads;

public final class OooOOO0 {
  public static FullScreenAd.ShowAdConfig $default$build(final RewardedVideoAd.RewardedVideoAdShowConfigBuilder builder) {
    return builder.build_2();
  }
}
