/*
 * Shows a preference screen built from an XML resource and posts a ToolboxChangedEvent on the
 * default EventBus whenever any preference is tapped, so other parts of the app can refresh.
 */
package com.github.draralor.function.tools;

import events.ToolboxChangedEvent;

import res.PreferenceIds;

import org.greenrobot.eventbus.EventBus;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

public class ToolboxSettingFragment extends PreferenceFragmentCompat {

    private SharedPreferences mSharedPreferences;

    private void init() {
        // The default shared preferences are where the preference screen stores its values unless
        // told otherwise.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Preferences must be loaded before initView runs.
        init();
        initView();
    }


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(PreferenceIds.preferences, rootKey);
    }


    private void initView() {
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Posted for every tapped preference, whatever its key; the event carries no data, so
        // subscribers must read the preferences again themselves.
        EventBus.getDefault().post(new ToolboxChangedEvent());
        // Keeps the framework's default click handling and its return value.
        return super.onPreferenceTreeClick(preference);
    }
}
