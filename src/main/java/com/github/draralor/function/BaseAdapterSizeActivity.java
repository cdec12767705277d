/*
 * Tells the screen-adaptation library to scale layouts by screen width, using a design width in dp
 * read from SettingsStore on each call.
 */
package com.github.draralor.function;

import com.github.brisarex.base.BaseActivity;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 用来适配屏幕宽度
 */
public class BaseAdapterSizeActivity extends BaseActivity implements CustomAdapt {

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return SettingsStore.getInstance(getApplicationContext()).getUiWidth();
    }
}
