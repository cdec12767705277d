/*
 * Keeps one MAX interstitial ad loaded for a single unit ID and requests a new one after each
 * hide, display failure or load failure. Every load request goes through a Handler on the
 * adapter's own HandlerThread, and delayLoadAd drops any pending request before posting a new one,
 * so at most one request waits at a time. The listener resets the retry counter on success and
 * backs off linearly after each load failure. load starts the first request; callers use isReady
 * before show.
 */
package com.applovin.common.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.common.builder.BaseBuilder;
import com.applovin.common.builder.InterstitialBuilder;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class ApplovinInterstitialAdapter implements IApplovinAdapter {
    private static final String TAG = "ApplovinAdapterInter";

    private Activity mActivity;
    private InterstitialBuilder mInterstitialBuilder;

    // Interstitial Ad
    private MaxInterstitialAd interstitialAd;
    /**
     * Count of consecutive load failures since the last success; it sets the retry delay in steps
     * of 5000 ms.
     */
    private int retryAttempt;

    /**
     * Bound to the looper of the thread started in the constructor, so the interstitial's loadAd
     * calls run on that thread.
     */
    private Handler mHandler;

    private static final int MSG_LOAD = 1;

    private MaxAdListener mMaxAdListener = new MaxAdListener() {

        @Override
        public void onAdLoaded(final MaxAd maxAd) {
            Log.i(TAG, "onAdLoaded()");
            ApplovinInterstitialAdapter.this.retryAttempt = 0;
        }

        @Override
        public void onAdDisplayed(final MaxAd maxAd) {
            Log.i(TAG, "onAdDisplayed");
        }

        @Override
        public void onAdClicked(final MaxAd maxAd) { Log.i(TAG, "onAdClicked"); }

        @Override
        public void onAdHidden(final MaxAd maxAd) {
            Log.i(TAG, "onAdHidden");
            // Once the shown ad is dismissed, a new one is requested at once so a later show has
            // an ad to use.
            ApplovinInterstitialAdapter.this.delayLoadAd(0);
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
            Log.i(TAG, "onAdLoadFailed:" + error);

            // Retry with a delay that grows with each failed attempt
            ApplovinInterstitialAdapter.this.delayLoadAd(ApplovinInterstitialAdapter.this.retryAttempt * 5000);
            // The delay uses the count before this increment: the first failure retries at 0 ms,
            // the second at 5000 ms, the third at 10000 ms, with no upper limit.
            ApplovinInterstitialAdapter.this.retryAttempt++;
        }

        @Override
        public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
            Log.i(TAG, "onAdDisplayFailed:" + error);

            // A display failure reloads at once and leaves the retry counter as it is.
            ApplovinInterstitialAdapter.this.delayLoadAd(0);
        }
    };

    public ApplovinInterstitialAdapter() {
        // Each adapter instance starts its own thread for load requests.
        HandlerThread handlerThread = new HandlerThread("ApplovinInterstitialAdapter");
        handlerThread.start();

        mHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_LOAD) {
                    Log.i(TAG, "loadAd()");

                    // Covers a message that runs before createInterstitialAd has made the ad.
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                }
            }
        };

    }

    private void delayLoadAd(int delay) {
        // Removing first means repeated calls replace the pending request instead of stacking
        // several loads.
        mHandler.removeMessages(MSG_LOAD);
        mHandler.sendEmptyMessageDelayed(MSG_LOAD, delay);
    }

    @Override
    public IApplovinAdapter load(Activity activity, BaseBuilder builder) {
        this.mActivity = activity;
        this.mInterstitialBuilder = (InterstitialBuilder) builder;
        this.createInterstitialAd();
        return this;
    }

    @Override
    public BaseBuilder getBuilder() {
        return mInterstitialBuilder;
    }

    public void createInterstitialAd() {

        // Needs a builder with at least one unit ID, and only the first ID is used; otherwise
        // nothing is created or loaded.
        if (mInterstitialBuilder != null && mInterstitialBuilder.adUnitIds != null && mInterstitialBuilder.adUnitIds.size() != 0) {
            // A second call keeps the existing ad and only schedules another load.
            if (interstitialAd == null) {
                interstitialAd = new MaxInterstitialAd(mInterstitialBuilder.adUnitIds.get(0), mInterstitialBuilder.activity);
                interstitialAd.setListener(mMaxAdListener);
            }

            delayLoadAd(0);
        }
    }

    /**
     * False until an ad object exists; after that it reports the SDK's readiness.
     */
    public boolean isReady() {
        if (interstitialAd == null) {
            return false;
        }

        Log.i(TAG, "isReady:" + interstitialAd.isReady());
        return interstitialAd.isReady();
    }

    public void show() {
        Log.i(TAG, "show");

        // Does nothing if no ad was created, and does not check readiness itself.
        if (interstitialAd != null) {
            interstitialAd.showAd();
        }
    }
}
