/*
 * Extends BaseBuilder with a MaxAdView, the ViewGroup that holds it, and four spacing values that
 * each default to zero.
 */
package com.applovin.common.builder;

import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;

public class BannerBuilder extends BaseBuilder {
    public MaxAdView maxAdView;
    public ViewGroup adContainViewGroup;

    public int marginTop = 0;
    public int marginBottom = 0;
    public int paddingTop = 0;
    public int paddingBottom = 0;
}
