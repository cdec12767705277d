/*
 * Forwards build and withBid on an interstitial load-config builder to build_2 and withBid_2; only
 * build carries the Benchmark thresholds of 1 ms and 5 ms.
 */
package com.facebook.ads;

import com.facebook.ads.internal.bench.Benchmark;

public final class OooO0O0 {
  @Benchmark(
      failAtMillis = 5,
      warnAtMillis = 1
  )
  public static Ad.LoadAdConfig $default$build(final InterstitialAd.InterstitialAdLoadConfigBuilder builder) {
    return builder.build_2();
  }

  public static Ad.LoadConfigBuilder $default$withBid(final InterstitialAd.InterstitialAdLoadConfigBuilder builder,
      final String bid) {
    return builder.withBid_2(bid);
  }
}
