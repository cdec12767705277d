/*
 * Binds the activity and the builder, cast to AppOpenBuilder, and returns itself without
 * requesting any ad; getBuilder hands back that builder.
 */
package com.applovin.common.adapter;

import android.app.Activity;

import com.applovin.common.builder.AppOpenBuilder;
import com.applovin.common.builder.BaseBuilder;

public class ApplovinAppOpenAdapter implements IApplovinAdapter {

    private Activity mActivity;
    private AppOpenBuilder mAppOpenBuilder;

    @Override
    public IApplovinAdapter load(Activity activity, BaseBuilder builder) {
        this.mActivity = activity;
        // Any other builder type makes this cast throw ClassCastException.
        this.mAppOpenBuilder = (AppOpenBuilder) builder;
        return this;
    }

    @Override
    public BaseBuilder getBuilder() {
        return mAppOpenBuilder;
    }
}
