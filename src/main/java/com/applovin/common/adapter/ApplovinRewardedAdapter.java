/*
 * Binds the activity and the builder, cast to RewardedBuilder, and returns itself without
 * requesting any ad; getBuilder returns that builder, and any other builder type fails the cast.
 */
package com.applovin.common.adapter;

import android.app.Activity;

import com.applovin.common.builder.BaseBuilder;
import com.applovin.common.builder.RewardedBuilder;

public class ApplovinRewardedAdapter implements IApplovinAdapter {

    private Activity mActivity;
    private RewardedBuilder mRewardedBuilder;

    @Override
    public IApplovinAdapter load(Activity activity, BaseBuilder builder) {
        this.mActivity = activity;
        this.mRewardedBuilder = (RewardedBuilder) builder;
        return this;
    }

    @Override
    public BaseBuilder getBuilder() {
        return mRewardedBuilder;
    }
}
