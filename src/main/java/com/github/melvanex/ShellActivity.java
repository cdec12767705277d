/*
 * Adds nothing to BaseShellActivity and is registered under KEY_SHELL.
 */
package com.github.melvanex;

import com.github.draralor.function.shell.BaseShellActivity;

public class ShellActivity extends BaseShellActivity {
}
