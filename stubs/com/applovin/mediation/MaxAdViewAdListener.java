// Stand-in for the AppLovin MAX SDK (an ad service, not served): no ad network here, so nothing loads or shows.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
