/*
 * Binds a listener and a player; invoke casts its argument to b and passes all three to a.OoooO00.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.l.p;

public final class Oooo0_2 implements p.a {

    public final b.a OooO00o;
    public final ac OooO0O0;

    public Oooo0_2(b.a eventListener, ac player) {
        this.OooO00o = eventListener;
        this.OooO0O0 = player;
    }

    @Override
    public final void invoke(Object obj) {
        // An argument that is not a b fails this cast with ClassCastException.
        a.OoooO00(OooO00o, OooO0O0, (b) obj);
    }
}
