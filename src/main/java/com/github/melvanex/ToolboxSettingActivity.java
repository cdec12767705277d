/*
 * Adds nothing to BaseToolboxSettingActivity and is registered under KEY_TOOLBOX_SETTINGS.
 */
package com.github.melvanex;

import com.github.draralor.function.tools.BaseToolboxSettingActivity;

public class ToolboxSettingActivity extends BaseToolboxSettingActivity {
}
