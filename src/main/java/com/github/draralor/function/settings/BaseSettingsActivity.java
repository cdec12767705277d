/*
 * Settings screen that, once the base activity is created, sets its layout and places a new
 * SettingsFragment into the fragment container.
 */
package com.github.draralor.function.settings;

import res.FragmentContainerRes;
import res.LayoutRes;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.github.draralor.function.BaseAdapterSizeActivity;

/**
 * 设置页面
 */
public class BaseSettingsActivity extends BaseAdapterSizeActivity {

    // ================= 重写 =================

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_logcat_settings);
        // replace removes any fragment already in that container before adding the new one, so the
        // container shows only this SettingsFragment.
        getSupportFragmentManager().beginTransaction().replace(FragmentContainerRes.fragment_container_view, new SettingsFragment()).commit();
    }
}
