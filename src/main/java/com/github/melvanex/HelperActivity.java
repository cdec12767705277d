/*
 * Adds nothing to BaseHelperActivity and is registered under KEY_HELP.
 */
package com.github.melvanex;

import com.github.draralor.function.helper.BaseHelperActivity;

public class HelperActivity extends BaseHelperActivity {
}
