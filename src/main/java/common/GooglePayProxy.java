/*
 * Wraps BillingManager for the app's pro products: two subscriptions and one one-time purchase.
 * The single instance registers all three SKUs with their types when it is created. Every purchase
 * or ownership query then goes out as a BillingManager request built from the matching type, a
 * request kind and the SKU.
 */
package common;

import android.app.Activity;
import android.content.Context;

import app.billing.core.BillingManager;

/**
 * The three pro products, bought through BillingManager.
 */
public class GooglePayProxy {

    public static final String SKU_MONTHLY = "pro_monthly";
    public static final String SKU_YEARLY = "pro_yearly";
    public static final String SKU_LIFETIME = "pro_lifetime";

    private static GooglePayProxy sInstance;
    private final BillingManager mBillingManager;

    private GooglePayProxy(Context context) {
        mBillingManager = BillingManager.getInstance(context.getApplicationContext());
        mBillingManager.registerSubsSku(SKU_MONTHLY);
        mBillingManager.registerSubsSku(SKU_YEARLY);
        mBillingManager.registerInAppSku(SKU_LIFETIME);
    }

    /**
     * Synchronized so that two first calls on different threads cannot create two instances and
     * register the SKUs twice.
     */
    public static synchronized GooglePayProxy getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GooglePayProxy(context);
        }
        return sInstance;
    }

    public void purchaseMonthly(Activity activity) {
        purchase(BillingManager.TYPE_SUBS, SKU_MONTHLY, activity);
    }

    public void purchaseYearly(Activity activity) {
        purchase(BillingManager.TYPE_SUBS, SKU_YEARLY, activity);
    }

    public void purchaseLifetime(Activity activity) {
        purchase(BillingManager.TYPE_INAPP, SKU_LIFETIME, activity);
    }

    /** Asks billing which of the products are owned; owned ones arrive as PurchaseEvent 2. */
    public void queryOwned() {
        mBillingManager.submitRequest(BillingManager.newRequest(BillingManager.TYPE_SUBS, 1, SKU_MONTHLY, null));
        mBillingManager.submitRequest(BillingManager.newRequest(BillingManager.TYPE_SUBS, 1, SKU_YEARLY, null));
        mBillingManager.submitRequest(BillingManager.newRequest(BillingManager.TYPE_INAPP, 1, SKU_LIFETIME, null));
    }

    private void purchase(int type, String sku, Activity activity) {
        // Purchases use request kind 2 with the caller's activity; ownership queries use kind 1
        // with no activity.
        mBillingManager.submitRequest(BillingManager.newRequest(type, 2, sku, activity));
    }
}
