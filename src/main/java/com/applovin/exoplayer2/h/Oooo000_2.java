/*
 * Holds one t instance; running it calls the static t.OooO0OO on it.
 */
package com.applovin.exoplayer2.h;

public final class Oooo000_2 implements Runnable {

    public final t OooOO0o;

    public Oooo000_2(t holder) {
        this.OooOO0o = holder;
    }

    @Override
    public final void run() {
        t.OooO0OO(OooOO0o);
    }
}
