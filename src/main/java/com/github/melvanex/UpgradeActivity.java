/*
 * Adds nothing to BaseUpgradeToProEditionActivity and is registered under KEY_UPGRADE_PRO_EDITION.
 */
package com.github.melvanex;

import com.github.draralor.function.proedition.BaseUpgradeToProEditionActivity;

public class UpgradeActivity extends BaseUpgradeToProEditionActivity {
}
