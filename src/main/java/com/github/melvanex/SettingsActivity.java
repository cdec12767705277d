/*
 * Adds nothing to BaseSettingsActivity and is registered under KEY_SETTINGS.
 */
package com.github.melvanex;

import com.github.draralor.function.settings.BaseSettingsActivity;

public class SettingsActivity extends BaseSettingsActivity {
}
