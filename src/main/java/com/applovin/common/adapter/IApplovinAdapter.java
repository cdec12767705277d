/*
 * Contract each adapter implements: load binds an activity and builder, and getBuilder returns
 * that builder.
 */
package com.applovin.common.adapter;

import android.app.Activity;

import com.applovin.common.builder.BaseBuilder;

public interface IApplovinAdapter {
    IApplovinAdapter load(Activity activity, BaseBuilder builder);
    BaseBuilder getBuilder();
}
