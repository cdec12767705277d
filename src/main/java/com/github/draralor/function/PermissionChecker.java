package com.github.draralor.function;

import app.ads.manager.AdManager;
import app.billing.core.BillingManager;
import app.billing.core.PurchaseEvent;
import app.lib.common.util.IntentUtils;
import app.lib.common.util.SharedPrefs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The app's one feature gate. A feature of level 0..7 is open to a pro user, or to a user whose
 * points reach that level's threshold (PointsManager). Pro is set only when billing reports an
 * owned or a just-made purchase of one of the app's products.
 */
public class PermissionChecker {

    private static final String KEY_PRO = "IS_PRO";
    /** Level of the one-argument checks (process kill, TV remote). */
    private static final int LEVEL_DEFAULT = 2;
    /** Level of the app actions that change another app (uninstall, clear data, ...). */
    private static final int LEVEL_ROOT = 6;
    /** Level that lifts the free capture quota. */
    private static final int LEVEL_UNLOCK = 7;

    private static PermissionChecker sInstance;
    private final Context mContext;
    private final SharedPrefs mPrefs;

    private PermissionChecker(Context context) {
        mContext = context.getApplicationContext();
        mPrefs = new SharedPrefs(context.getApplicationContext(), "CONFIG");
    }

    public static synchronized PermissionChecker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PermissionChecker(context);
        }
        return sInstance;
    }

    public static void init(Context context) {
        EventBus.getDefault().register(getInstance(context));
    }

    /** Called once per process start; nothing is requested up front. */
    public void request(int code) {
    }

    @Subscribe
    public void onPurchaseEvent(PurchaseEvent event) {
        if ((event.eventType == 2 || event.eventType == 3) && BillingManager.getInstance(mContext).isRegisteredSku(event.sku)) {
            mPrefs.putBoolean(KEY_PRO, true);
        }
    }

    public static boolean isPro(Context context) {
        return getInstance(context).mPrefs.getBoolean(KEY_PRO);
    }

    public static boolean isVip(Context context) {
        return isPro(context);
    }

    /** Whether the rating prompt timer may run. */
    public static boolean isEnabled(Context context) {
        return true;
    }

    public static boolean checkPermission(Context context, int level) {
        return isPro(context) || PointsManager.getInstance(context.getApplicationContext()).hasEnoughPoints(level);
    }

    public static boolean hasPermission(Context context, int level) {
        return checkPermission(context, level);
    }

    public static boolean hasPermission(Context context) {
        return checkPermission(context, LEVEL_DEFAULT);
    }

    public static boolean isRoot(Context context) {
        return checkPermission(context, LEVEL_ROOT);
    }

    public static boolean isUnlocked(Context context) {
        return checkPermission(context, LEVEL_UNLOCK);
    }

    public static boolean hasStorageAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkInstallPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }

    public static void requestPermission(Activity activity) {
        AppRatingManager.showUpgradeDialog(activity);
    }

    public static void requestRoot(Activity activity) {
        requestPermission(activity);
    }

    public static void requestUnlock(Activity activity) {
        requestPermission(activity);
    }

    public static void showPermissionTip(Activity activity) {
        requestPermission(activity);
    }

    public static void showProDialog(Activity activity) {
        AppRatingManager.showSingleButtonDialog(activity);
    }

    public static void showAd(Activity activity) {
        AdManager.getInstance().showInterstitial(null, activity);
    }

    public static void showStorageTip(Activity activity) {
        IntentUtils.openAllFilesAccessSettings(activity);
    }

    public static void requestInstallPermission(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
