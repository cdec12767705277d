/*
 * Checks that the SettingsActivity preference screen writes to the place SettingsStore reads from.
 * Flipping the color switch and setting the history value change the store's answers right away.
 * Also checks that the help screen's share entry starts a chooser that wraps the shareContent
 * text.
 */
package com.github.draralor.function.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.github.draralor.R;
import com.github.draralor.function.SettingsStore;
import com.github.melvanex.AppReset;
import com.github.melvanex.HelperActivity;
import com.github.melvanex.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Rule
    public final AppReset appReset = new AppReset();

    /**
     * Idles the main looper so pending fragment transactions commit before the lookup. A fragment
     * of another type throws ClassCastException, and an empty container gives null.
     */
    private static PreferenceFragmentCompat fragmentIn(FragmentActivity activity, int containerId) {
        ShadowLooper.idleMainLooper();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    @Test
    public void aChangedSettingIsWhatSettingsStoreReads() {
        FragmentActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat settings = fragmentIn(activity, R.id.fragment_container_view);
        SettingsStore store = SettingsStore.getInstance(activity);
        // Defaults: color is on, and the history setting reads as 50.
        assertTrue(store.isColorEnabled());
        assertEquals(50, store.getHistoryPages());

        // performClick flips the switch from on to off; the history entry is then given the text
        // "25", which the store reads back as the number 25.
        SwitchPreference color = settings.findPreference(activity.getString(R.string.optionThreeKey));
        color.performClick();
        EditTextPreference history = settings.findPreference(activity.getString(R.string.secondaryIntervalKey));
        history.setText("25");

        assertFalse(store.isColorEnabled());
        assertEquals(25, store.getHistoryPages());
        // The preferred-mode entry has to exist on the same screen.
        assertNotNull(settings.findPreference(activity.getString(R.string.preferredModeKey)));
    }

    @Test
    public void theHelpScreensShareEntrySendsTheShareText() {
        FragmentActivity activity = Robolectric.buildActivity(HelperActivity.class).setup().get();
        PreferenceFragmentCompat help = fragmentIn(activity, R.id.fragmentContainer);
        // The click goes through onPreferenceTreeClick, the fragment's own handler for preference
        // taps.
        help.onPreferenceTreeClick(help.findPreference(activity.getString(R.string.keyShare)));

        // The started intent is a chooser, and the share intent sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.shareContent), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
