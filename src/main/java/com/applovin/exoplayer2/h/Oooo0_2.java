/*
 * Captures a t and a com.applovin.exoplayer2.e.v, so running it later calls t.OooO00o with both,
 * in that argument order.
 */
package com.applovin.exoplayer2.h;

public final class Oooo0_2 implements Runnable {

    public final t OooOO0o;
    public final com.applovin.exoplayer2.e.v OooOOO0;

    public Oooo0_2(t holder, com.applovin.exoplayer2.e.v extractor) {
        this.OooOO0o = holder;
        this.OooOOO0 = extractor;
    }

    @Override
    public final void run() {
        t.OooO00o(OooOO0o, OooOOO0);
    }
}
