/*
 * Captures a listener transport and a Location when built, so a later run() forwards that exact
 * pair to the transport's static OooO0o.
 */
package androidx.core.location;

import android.location.Location;

public final class Oooo000_2 implements Runnable {
    public final LocationManagerCompat.LocationListenerTransport OooOO0o;
    public final Location OooOOO0;

    public Oooo000_2(LocationManagerCompat.LocationListenerTransport transport, Location location) {
        this.OooOO0o = transport;
        this.OooOOO0 = location;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport.OooO0o(OooOO0o, OooOOO0);
    }
}
