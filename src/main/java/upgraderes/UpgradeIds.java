/*
 * Drawable id of the upgrade icon.
 */
package upgraderes;

import com.github.draralor.R;

public final class UpgradeIds {
    public static final int upgradeIcon = R.drawable.upgrade_icon;
}
