package res;

import com.github.draralor.R;

/**
 * Preference screen resource ids read by name.
 */
public class PreferenceIds {
    // ---- toolscore
    public static final int preferences = R.xml.toolbox_preferences;
}
