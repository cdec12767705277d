package com.github.draralor.function.settings;

import res.PreferenceIds;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * The settings list; the values land in the default preferences, where SettingsStore reads them.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(PreferenceIds.settingsPreferences, rootKey);
    }
}
