/*
 * Contract the manager drives for an ad network: initialize it once with a context, then show
 * interstitials by unit id or open the debugger.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.lib.ads.box.Box;

public interface AdNetwork {

    void showDebugger();

    void initialize(Context context);

    Box showInterstitial(ViewGroup viewGroup, Activity activity, String id);
}
