package manager;

import android.content.Context;

import app.ads.manager.AdManager;
import app.ads.manager.MessageRegistry;

/**
 * Registers the interstitial ad unit and starts the ad manager in interstitial mode (2).
 */
public class AdConfig {

    private static final int MODE_INTERSTITIAL = 2;
    private static final String INTERSTITIAL_UNIT_ID = "interstitial_unit";

    public static void init(Context context) {
        MessageRegistry.getInstance().putCodeMessage(MODE_INTERSTITIAL, INTERSTITIAL_UNIT_ID);
        AdManager.getInstance().initialize(context, MODE_INTERSTITIAL);
    }
}
