/*
 * Provides a deprecated static method whose empty body performs no work when called.
 */
package com.google.android.exoplayer2.video;

import playback.VideoEventListener;

public final class Oooo000_2 {

  @Deprecated
  public static void OooO00o(o0Oo0oo_2 videoFrameSource, VideoEventListener listener) {

  }
}
