/*
 * Singleton front end that starts the AppLovin SDK with MAX mediation and hands out one ad adapter
 * per load request. A caller picks a format with a UNIT_TYPE constant, and loadAD maps it to a new
 * adapter of the matching class, calls its load with the activity and builder, and returns that
 * adapter for the caller to keep. Only the application context is shared; no adapter is cached, so
 * each load call builds a fresh one. init sets the mediation provider and then starts SDK
 * initialization without waiting for it to finish.
 */
package com.applovin.common;

import app.lib.ads.util.log.LogUtil;

import android.app.Activity;
import android.content.Context;

import com.applovin.common.adapter.ApplovinAppOpenAdapter;
import com.applovin.common.adapter.ApplovinBannerAdapter;
import com.applovin.common.adapter.ApplovinInterstitialAdapter;
import com.applovin.common.adapter.ApplovinMRECAdapter;
import com.applovin.common.adapter.ApplovinNativeAdapter;
import com.applovin.common.adapter.ApplovinRewardedAdapter;
import com.applovin.common.adapter.IApplovinAdapter;
import com.applovin.common.builder.BaseBuilder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class ApplovinProxy {
    /**
     * Holds the application context rather than a passed-in activity, so the process-wide
     * singleton does not keep any activity alive.
     */
    private Context mContext;
    private static final String TAG = "ApplovinProxy";
    /**
     * Created lazily by the first getInstance call and kept for the rest of the process.
     */
    private static ApplovinProxy sApplovinProxy = null;

    /**
     * Codes accepted by loadAD; any other value ends in a banner load.
     */
    public static final int UNIT_TYPE_APP_OPEN = 1;
    public static final int UNIT_TYPE_BANNER = 2;
    public static final int UNIT_TYPE_INTERSTITIAL = 3;
    public static final int UNIT_TYPE_MREC = 4;
    public static final int UNIT_TYPE_NATIVE = 5;
    public static final int UNIT_TYPE_REWARD = 6;

    private ApplovinProxy(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from building two instances. Only the
     * first caller's context is used; later contexts are ignored.
     */
    public static ApplovinProxy getInstance(Context context) {
        if (null == sApplovinProxy) {
            synchronized (ApplovinProxy.class) {
                if (null == sApplovinProxy) {
                    sApplovinProxy = new ApplovinProxy(context);
                }
            }
        }
        return sApplovinProxy;
    }

    public void init() {
        // The mediation provider is set on the SDK instance first, ahead of the initializeSdk
        // call.
        AppLovinSdk.getInstance(mContext).setMediationProvider("max");
        // The completion callback is empty, so nothing here waits for or reacts to the end of
        // initialization.
        AppLovinSdk.initializeSdk( mContext, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        } );
    }

    /**
     * Example: adUnitType 3 builds an ApplovinInterstitialAdapter and starts its load, while 0 or
     * 7 match no case and reach the fallback below.
     */
    public IApplovinAdapter loadAD(int adUnitType, Activity activity, BaseBuilder builder) {
        switch (adUnitType) {
            case UNIT_TYPE_APP_OPEN: {
                return loadAppOpen(activity, builder);
            }
            case UNIT_TYPE_BANNER: {
                return loadBanner(activity, builder);
            }
            case UNIT_TYPE_INTERSTITIAL: {
                return loadInterstitial(activity, builder);
            }
            case UNIT_TYPE_MREC: {
                return loadMREC(activity, builder);
            }
            case UNIT_TYPE_NATIVE: {
                return loadNative(activity, builder);
            }
            case UNIT_TYPE_REWARD: {
                return loadRewarded(activity, builder);
            }
        }
        // Unknown codes fall back to a banner instead of returning null.
        return loadBanner(activity, builder);
    }

    /**
     * Each load method here builds a new adapter and returns whatever its load returns, which for
     * every adapter class shown is the adapter itself. The builder must be the subclass that
     * adapter casts to, such as BannerBuilder here, or load throws ClassCastException.
     */
    public IApplovinAdapter loadBanner(Activity activity, BaseBuilder builder) {
        ApplovinBannerAdapter adapter = new ApplovinBannerAdapter();
        return adapter.load(activity, builder);
    }

    public IApplovinAdapter loadInterstitial(Activity activity, BaseBuilder builder) {
        ApplovinInterstitialAdapter adapter = new ApplovinInterstitialAdapter();
        return adapter.load(activity, builder);
    }

    public IApplovinAdapter loadNative(Activity activity, BaseBuilder builder) {
        ApplovinNativeAdapter adapter = new ApplovinNativeAdapter();
        return adapter.load(activity, builder);
    }

    public IApplovinAdapter loadRewarded(Activity activity, BaseBuilder builder) {
        ApplovinRewardedAdapter adapter = new ApplovinRewardedAdapter();
        return adapter.load(activity, builder);
    }

    public IApplovinAdapter loadMREC(Activity activity, BaseBuilder builder) {
        ApplovinMRECAdapter adapter = new ApplovinMRECAdapter();
        return adapter.load(activity, builder);
    }

    public IApplovinAdapter loadAppOpen(Activity activity, BaseBuilder builder) {
        ApplovinAppOpenAdapter adapter = new ApplovinAppOpenAdapter();
        return adapter.load(activity, builder);
    }

    public void showDebug() {
        // Opens the SDK's mediation debugger screen.
        AppLovinSdk.getInstance(mContext).showMediationDebugger();
    }

    /**
     * Reads the advertising ID on a new background thread, because getAdvertisingIdInfo blocks and
     * may not be called on the main thread, then logs it. Any of the three caught exceptions is
     * printed and the thread ends without logging an ID.
     */
    public static void printTestID(final Context context) {
        new Thread() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String deviceAdid = adInfo.getId();
                    LogUtil.info(TAG, "printTestID() " + deviceAdid);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException adIdNotAvailableException) {
                    adIdNotAvailableException.printStackTrace();
                } catch (GooglePlayServicesRepairableException adIdRepairableException) {
                    adIdRepairableException.printStackTrace();
                }
            }
        }.start();
    }
}
