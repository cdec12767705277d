/*
 * Binds the activity and the builder, cast to MRECBuilder, and returns itself without requesting
 * an ad; getBuilder returns that builder, and any other builder type fails the cast.
 */
package com.applovin.common.adapter;

import android.app.Activity;

import com.applovin.common.builder.BaseBuilder;
import com.applovin.common.builder.MRECBuilder;

public class ApplovinMRECAdapter implements IApplovinAdapter {

    private Activity mActivity;
    private MRECBuilder mMRECBuilder;

    @Override
    public IApplovinAdapter load(Activity activity, BaseBuilder builder) {
        this.mActivity = activity;
        this.mMRECBuilder = (MRECBuilder) builder;
        return this;
    }

    @Override
    public BaseBuilder getBuilder() {
        return mMRECBuilder;
    }
}
