/*
 * Process-wide singleton built on first request. Its upgrade method routes to the upgrade page by
 * key, and resume asks the billing proxy to query owned purchases again.
 */
package upgrade;

import android.content.Context;

import com.github.brisarex.component.ActivityRouter;

import common.GooglePayProxy;

/**
 * Opens the upgrade page and keeps the owned-purchase state current.
 */
public class UpgradeManager {

    private static UpgradeManager sInstance;
    private final Context mContext;

    private UpgradeManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that two first callers cannot build two instances; any later call ignores
     * its context argument.
     */
    public static synchronized UpgradeManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UpgradeManager(context);
        }
        return sInstance;
    }

    public void upgrade(Context context) {
        ActivityRouter.navigate(context, "KEY_UPGRADE_PRO_EDITION");
    }

    /**
     * Uses the application context saved at construction, so the proxy never holds an activity.
     */
    public void resume() {
        GooglePayProxy.getInstance(mContext).queryOwned();
    }
}
