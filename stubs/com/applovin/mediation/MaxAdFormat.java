// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is served, but it would call the ad network, which no test may reach): nothing loads or shows.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    /** A standard banner: 50 dp high. */
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);

    private final int mHeightDp;

    private MaxAdFormat(int heightDp) {
        mHeightDp = heightDp;
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return getAdaptiveSize(-1, context);
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        return new AppLovinSdkUtils.Size(widthDp, mHeightDp);
    }
}
