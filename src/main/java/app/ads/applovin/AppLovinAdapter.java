/*
 * Adapts AppLovin MAX interstitials to AdNetwork, with one MaxInterstitialAd per unit id cached in
 * a Box holder in adHolders. showInterstitial shows a cached ad that is ready. Otherwise it goes
 * through loadInterstitialAd, which reuses an ad that is still loading or creates and loads a new
 * one. The holder's ready flag carries a show request across the asynchronous load, so onAdLoaded
 * shows the ad once and clears the flag. Listener callbacks post Size events on EventBus and
 * reload after a hide or a failed display, and failed loads retry on the main thread.
 */
package app.ads.applovin;

import app.ads.manager.AdNetwork;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import app.lib.ads.box.Box;
import app.lib.ads.util.log.LogUtil;
import app.lib.ads.size.Size;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AppLovinAdapter implements AdNetwork {
    /**
     * Application context set by initialize; showDebugger uses it, so initialize must run first.
     */
    private Context context;
    /**
     * Counts consecutive load failures across every unit, not per unit; any successful load resets
     * it.
     */
    private int retryCount = 0;
    /**
     * Main-looper handler, so delayed reloads run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private List<MaxAdView> adViews = Collections.synchronizedList(new ArrayList<>());
    private List<MaxAdView> pendingAdViews = Collections.synchronizedList(new ArrayList<>());
    /**
     * Maps unit id to holder; as a ConcurrentHashMap it throws NullPointerException on a null id,
     * so callers must pass a non-null id.
     */
    private Map<String, Box> adHolders = new ConcurrentHashMap<>();

    private MaxInterstitialAd getInterstitial(Box holder) {
        if (holder != null && holder.value != null && holder.value instanceof MaxInterstitialAd) {
            return (MaxInterstitialAd) holder.value;
        }
        return null;
    }

    /**
     * Reuses the cached ad if it is ready and ready is true, or keeps it while it loads. Only a
     * unit with no ad gets a new ad and a new holder for id.
     */
    private Box loadInterstitialAd(ViewGroup viewGroup, Activity activity, String id,boolean ready) {
        LogUtil.info("AppLovinAdapter", "loadInterstitialAd() id:" + id);
        if (adHolders.containsKey(id)) {
            Box holder = adHolders.get(id);
            // Overwritten with the caller's flag even while the ad loads, so a later call with
            // false would cancel a show still waiting for onAdLoaded.
            holder.ready = ready;
            MaxInterstitialAd ad = getInterstitial(holder);
            if (ad != null && ad.isReady() && holder.ready) {
                // Cleared before showAd so onAdLoaded won't show the same ad again.
                holder.ready = false;
                ad.showAd();
                return holder;
            }
            // This unit's ad is still loading: with ready set, its onAdLoaded shows it, so no
            // second ad is made.
            if (ad != null) {
                return holder;
            }
        }
        // Reached when there is no holder for id, or when its value isn't an interstitial; the new
        // holder replaces it under id.
        MaxInterstitialAd interstitialAd =
                new MaxInterstitialAd(id, activity);

        Box holder = new Box<>(2, 2, interstitialAd, id);
        holder.value = interstitialAd;
        holder.ready = ready;
        adHolders.put(id, holder);

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdClicked(MaxAd ad) {
                onInterstitialClicked(holder);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                EventBus.getDefault().post(new Size(2,4));
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                EventBus.getDefault().post(new Size(2,2));
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                interstitialAd.loadAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                EventBus.getDefault().post(new Size(2,3));
                LogUtil.info("AppLovinAdapter", "loadInterstitialAd onAdLoadFailed:" + error.getCode());
                // Example: the first failure makes retryCount 1 and waits 2 s, and the eighth
                // waits 256 s; a ninth failure in a row returns here with no retry scheduled.
                if (retryCount >= 8) return;
                retryCount++;
                // Exponential backoff: 2^retryCount seconds, capped at 2^8
                long delayMillis =
                        TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryCount)));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                }, delayMillis);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                retryCount = 0;
                // A reload after onAdHidden leaves ready false, so that ad stays cached until the
                // next showInterstitial.
                if (holder.ready) {
                    holder.ready = false;
                    interstitialAd.showAd();
                }
                EventBus.getDefault().post(new Size(2,1));
            }
        });
        interstitialAd.loadAd();
        return holder;
    }

    @Override
    public void showDebugger() {
        AppLovinSdk.getInstance(context).showMediationDebugger();
    }

    @Override
    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        AppLovinSdk.getInstance(this.context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this.context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
            }
        });
    }

    @Override
    public Box showInterstitial(ViewGroup viewGroup, Activity activity, String id) {

        // This is the fast path; if the ad isn't ready yet, loadInterstitialAd repeats this check
        // and then arms ready true for the pending load.
        if (adHolders.containsKey(id)) {
            Box holder = adHolders.get(id);
            MaxInterstitialAd ad = getInterstitial(holder);
            if (ad != null && ad.isReady()) {
                holder.ready = false;
                ad.showAd();
                return holder;
            }
        }

        return loadInterstitialAd(viewGroup, activity, id,true);
    }

    public void onInterstitialClicked(Box holder){

    }
}
