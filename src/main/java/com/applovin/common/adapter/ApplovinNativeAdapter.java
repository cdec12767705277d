/*
 * Binds the activity and the builder, cast to NativeBuilder, and returns itself without requesting
 * an ad; getBuilder returns that builder, and any other builder type fails the cast.
 */
package com.applovin.common.adapter;

import android.app.Activity;

import com.applovin.common.builder.BaseBuilder;
import com.applovin.common.builder.NativeBuilder;

public class ApplovinNativeAdapter implements IApplovinAdapter {

    private Activity mActivity;
    private NativeBuilder mNativeBuilder;

    @Override
    public IApplovinAdapter load(Activity activity, BaseBuilder builder) {
        this.mActivity = activity;
        this.mNativeBuilder = (NativeBuilder) builder;
        return this;
    }

    @Override
    public BaseBuilder getBuilder() {
        return mNativeBuilder;
    }
}
