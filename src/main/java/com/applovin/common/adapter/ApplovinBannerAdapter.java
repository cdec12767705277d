/*
 * Builds a MAX banner view for the builder's unit ID, adds it to the builder's container at zero
 * height, and starts loading with auto-refresh. When the SDK reports a loaded ad, the listener
 * gives the view the adaptive banner height plus the builder's margins and pads the container, so
 * the banner only takes up space once it has an ad. The view is also stored on the builder as
 * maxAdView so the caller can reach it. All other listener events only log.
 */
package com.applovin.common.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.common.builder.BannerBuilder;
import com.applovin.common.builder.BaseBuilder;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

public class ApplovinBannerAdapter implements IApplovinAdapter {

    private static final String TAG = "ApplovinAdapterBan";

    private Activity mActivity;
    private BannerBuilder mBannerBuilder;

    private String mUnitId;
    /**
     * Index into adUnitIds; nothing here changes it, so it stays 0 and the first ID is used.
     */
    private int mIndex = 0;

    @Override
    public IApplovinAdapter load(Activity activity, BaseBuilder builder) {
        this.mActivity = activity;
        this.mBannerBuilder = (BannerBuilder) builder;
        this.createBannerAd();
        return this;
    }

    @Override
    public BaseBuilder getBuilder() {
        return mBannerBuilder;
    }

    private void createBannerAd() {
        // When adUnitIds is empty, mUnitId keeps its prior value, which is null on a new adapter.
        if (mIndex < mBannerBuilder.adUnitIds.size()) {
            mUnitId = mBannerBuilder.adUnitIds.get(mIndex);
        }

        Log.i(TAG, "unitId," + mUnitId);

        // The view is built with the builder's activity, not the activity passed to load.
        MaxAdView adView = new MaxAdView(mUnitId, mBannerBuilder.activity);

        mBannerBuilder.maxAdView = adView;

        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Log.i(TAG, "onAdExpanded");
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Log.i(TAG, "onAdCollapsed");
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.i(TAG, "onAdLoaded");

                // getAdaptiveSize gives a height in dp and dpToPx scales it by screen density,
                // e.g. 50 dp on a density-2 screen becomes 100 px.
                int adHeight = MaxAdFormat.BANNER.getAdaptiveSize(mBannerBuilder.activity).getHeight();
                int heightPx = AppLovinSdkUtils.dpToPx( mBannerBuilder.activity, adHeight );

                // Once loaded, the banner gets its real adaptive height and the builder's margins
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
                params.bottomMargin = mBannerBuilder.marginBottom;
                params.topMargin = mBannerBuilder.marginTop;

                adView.setLayoutParams(params);

                int width = 400;
                adView.setExtraParameter("adaptive_banner", "true");
                adView.setLocalExtraParameter("adaptive_banner_width", width);

                int adaptiveHeight = adView.getAdFormat().getAdaptiveSize(width, mBannerBuilder.activity).getHeight();

                // Container padding comes from the builder only here, so until the first load the
                // container keeps its earlier padding.
                mBannerBuilder.adContainViewGroup.setPadding(0, mBannerBuilder.paddingTop, 0, mBannerBuilder.paddingBottom);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.i(TAG, "onAdLoadFailed," + error);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.i(TAG, "onAdDisplayFailed," + error);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.i(TAG, "onAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.i(TAG, "onAdHidden");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.i(TAG, "onAdClicked");
            }
        });

        int adHeight = MaxAdFormat.BANNER.getAdaptiveSize(mBannerBuilder.activity).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx(mBannerBuilder.activity, adHeight );

        // Zero height until the ad has loaded
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        adView.setLayoutParams(params);

        int width = 400;
        // These extras are set before loadAd so the request asks for an adaptive banner with a
        // width of 400.
        adView.setExtraParameter("adaptive_banner", "true");
        adView.setLocalExtraParameter("adaptive_banner_width", width);

        int adaptiveHeight = adView.getAdFormat().getAdaptiveSize(width, mBannerBuilder.activity).getHeight();

        // The view is added before loading, so onAdLoaded only has to resize it in place.
        mBannerBuilder.adContainViewGroup.addView(adView);

        adView.loadAd();
        // With auto-refresh on, each later successful refresh runs onAdLoaded again and reapplies
        // the same size, margins and padding.
        adView.startAutoRefresh();
    }

}
