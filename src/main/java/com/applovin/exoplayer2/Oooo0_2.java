/*
 * Stateless singleton whose fromBundle hands the Bundle straight to aq.OooO00o; the private
 * constructor keeps OooO00o the only instance.
 */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class Oooo0_2 implements g_2.a {

    public static final Oooo0_2 OooO00o = new Oooo0_2();

    private Oooo0_2() {}

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return aq.OooO00o(bundle);
    }
}
