/*
 * Captures a listener transport and a provider string, so running this task later passes both,
 * unchanged, to the transport's static OooO00o.
 */
package androidx.core.location;

public final class Oooo0_2 implements Runnable {
    public final LocationManagerCompat.LocationListenerTransport OooOO0o;
    public final String OooOOO0;

    public Oooo0_2(LocationManagerCompat.LocationListenerTransport transport, String provider) {
        this.OooOO0o = transport;
        this.OooOOO0 = provider;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport.OooO00o(OooOO0o, OooOOO0);
    }
}
