/*
 * Forwards build and withBid on a rewarded video load-config builder to build_2 and withBid_2;
 * both carry Benchmark thresholds of 1 ms warn and 5 ms fail.
 */
package com.facebook.ads;

import com.facebook.ads.internal.bench.Benchmark;

public final class OooOO0O {
  @Benchmark(
      failAtMillis = 5,
      warnAtMillis = 1
  )
  public static Ad.LoadAdConfig $default$build(final RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder) {
    return builder.build_2();
  }

  @Benchmark(
      failAtMillis = 5,
      warnAtMillis = 1
  )
  public static Ad.LoadConfigBuilder $default$withBid(final RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder,
      final String bid) {
    return builder.withBid_2(bid);
  }
}
