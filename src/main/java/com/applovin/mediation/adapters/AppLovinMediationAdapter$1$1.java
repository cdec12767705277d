/*
 * Builds an AppLovinAdView for the loaded ad and stores it on the outer adapter, then attaches
 * display, click and view-event listeners. It hands that view to the mediation listener and
 * renders the ad into it. As a Runnable, it runs on whichever thread the caller posts it to.
 */
package com.applovin.mediation.adapters;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.safedk.android.internal.special.SpecialsBridge;

class AppLovinMediationAdapter$1$1
  implements Runnable
{
  final AppLovinMediationAdapter$1 this$1;
  final AppLovinAd val$appLovinAd;
  
  AppLovinMediationAdapter$1$1(AppLovinMediationAdapter$1 outer, AppLovinAd appLovinAd)
  {
    this.this$1 = outer;
    this.val$appLovinAd = appLovinAd;
  }
  
  public void run()
  {
    // The view's size comes from the ad itself, and assigning mLoadedAdView replaces any view
    // stored earlier.
    this.this$1.this$0.mLoadedAdView = new AppLovinAdView(this.this$1.this$0.getWrappingSdk(), this.val$appLovinAd.getSize(), this.this$1.this$0.getApplicationContext());
    this.this$1.this$0.mLoadedAdView.setAdDisplayListener(new AppLovinMediationAdapter$1$1$1(this));
    this.this$1.this$0.mLoadedAdView.setAdClickListener(new AppLovinMediationAdapter$1$1$2(this));
    this.this$1.this$0.mLoadedAdView.setAdViewEventListener(new AppLovinMediationAdapter$1$1$3(this));
    // The listener receives the view before the ad is rendered into it.
    this.this$1.val$listener.onAdViewAdLoaded(this.this$1.this$0.mLoadedAdView);
    SpecialsBridge.appLovinAdViewRenderAd(this.this$1.this$0.mLoadedAdView, this.val$appLovinAd);
  }
}
