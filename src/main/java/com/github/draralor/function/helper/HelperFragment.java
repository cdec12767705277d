/*
 * Preference screen loaded from the helper preferences resource. A tap on the preference whose key
 * matches the share key string, ignoring case, opens a text share of the share content. Every tap,
 * including that one, also goes through the default handling. The BaseView methods are left empty.
 */
package com.github.draralor.function.helper;

import res.AppStringIds;
import res.PreferenceIds;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.github.brisarex.base.BaseView;

import app.lib.common.util.IntentUtils;

public class HelperFragment extends PreferenceFragmentCompat implements BaseView<HelperPresenter> {

    @Override
    public void setPresenter(HelperPresenter presenter) {
    }

    @Override
    public void initView() {

    }

    @Override
    public void initContract() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(PreferenceIds.helperPreferences, rootKey);
    }

    @Override
    public void init() {

    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Keyless preferences skip the comparison, which would otherwise call equalsIgnoreCase on
        // a null key.
        if (TextUtils.isEmpty(preference.getKey())) {
            return super.onPreferenceTreeClick(preference);
        }

        if (preference.getKey().equalsIgnoreCase(getString(AppStringIds.keyShare))) {
            IntentUtils.shareText(getContext(), getString(AppStringIds.shareContent), getString(AppStringIds.shareTitle));
        }

        // Sharing does not consume the click; the default handling still runs and its result is
        // returned.
        return super.onPreferenceTreeClick(preference);
    }
}
