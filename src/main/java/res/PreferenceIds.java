/*
 * Preference XML ids; the field preferences maps to toolbox_preferences, not to a file named
 * preferences.
 */
package res;

import com.github.draralor.R;

public final class PreferenceIds {
    public static final int defaultPreferences = R.xml.default_preferences;
    public static final int helperPreferences = R.xml.helper_preferences;
    public static final int settingsPreferences = R.xml.settings_preferences;
    public static final int preferences = R.xml.toolbox_preferences;
}
