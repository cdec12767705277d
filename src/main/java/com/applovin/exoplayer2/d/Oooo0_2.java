/*
 * Holds the same pair as its sibling in this package, but running it calls g.a.OooO0o instead of
 * OooO0o0.
 */
package com.applovin.exoplayer2.d;

public final class Oooo0_2 implements Runnable {

    public final g.a OooOO0o;
    public final g OooOOO0;

    public Oooo0_2(g.a listener, g source) {
        this.OooOO0o = listener;
        this.OooOOO0 = source;
    }

    @Override
    public final void run() {
        g.a.OooO0o(OooOO0o, OooOOO0);
    }
}
