/*
 * Captures a listener, a string and two longs, stored as given with no checks, so run() later
 * passes all four, in order, to n.a.OooO0O0.
 */
package com.applovin.exoplayer2.m;

public final class Oooo000_2 implements Runnable {

    public final n.a OooOO0o;
    public final String OooOOO0;
    public final long OooOOO;
    public final long OooOOOO;

    public Oooo000_2(n.a listener, String eventName, long startMs, long endMs) {
        this.OooOO0o = listener;
        this.OooOOO0 = eventName;
        this.OooOOO = startMs;
        this.OooOOOO = endMs;
    }

    @Override
    public final void run() {
        n.a.OooO0O0(OooOO0o, OooOOO0, OooOOO, OooOOOO);
    }
}
