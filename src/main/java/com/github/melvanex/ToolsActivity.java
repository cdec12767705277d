/*
 * Adds nothing to BaseToolsActivity and is registered under KEY_TOOLS.
 */
package com.github.melvanex;

import com.github.draralor.function.tools.BaseToolsActivity;

public class ToolsActivity extends BaseToolsActivity {
}
