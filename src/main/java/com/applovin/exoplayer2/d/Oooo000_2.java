/*
 * Holds a listener and a source, so running it later calls g.a.OooO0o0 with that same pair.
 */
package com.applovin.exoplayer2.d;

public final class Oooo000_2 implements Runnable {

    public final g.a OooOO0o;
    public final g OooOOO0;

    public Oooo000_2(g.a listener, g source) {
        this.OooOO0o = listener;
        this.OooOOO0 = source;
    }

    @Override
    public final void run() {
        g.a.OooO0o0(OooOO0o, OooOOO0);
    }
}
