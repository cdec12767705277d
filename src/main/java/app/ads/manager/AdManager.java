/*
 * Singleton entry point that creates and drives the ad network. initialize stores the application
 * context, records the display mode, and creates and initializes an AppLovinAdapter.
 * showInterstitial then looks up the unit id registered under that mode in MessageRegistry and
 * delegates to the adapter. Calling showDebugger or showInterstitial before initialize leaves
 * adNetwork null and throws.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ads.applovin.AppLovinAdapter;
import app.lib.ads.box.Box;

public class AdManager {
    private static AdManager instance;
    private AdNetwork adNetwork;
    private MessageRegistry messages;
    private Context context;
    private int displayMode = 2;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * The context is ignored; initialize is what sets it.
     */
    public static AdManager getInstance(Context context) {
        return getInstance();
    }

    private void setup(int mode) {
        this.displayMode = mode;
        adNetwork = new AppLovinAdapter();
        adNetwork.initialize(context);
        messages = MessageRegistry.getInstance();
    }

    public void initialize(Context context, int mode) {
        this.context = context.getApplicationContext();
        setup(mode);
    }

    public void showDebugger() {
        adNetwork.showDebugger();
    }

    public Box showInterstitial(ViewGroup viewGroup, Activity activity) {
        // A code message must be put for displayMode first, or the id passed on is null.
        return adNetwork.showInterstitial(viewGroup,activity, messages.getCodeMessage(displayMode));
    }

    /** Interstitials hold nothing between screens; a screen's pause and resume change nothing. */
    public void onPause() {
    }

    public void onResume() {
    }
}
