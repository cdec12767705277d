/*
 * Drawable ids for the app-action icons such as backup, clear, uninstall, freeze and install, plus
 * a divider and two placeholders.
 */
package res;

import com.github.draralor.R;

public final class DrawableRes {
    /**
     * This is the same R.drawable.divider that res.DrawableIds.divider and
     * resources.DrawableRes.DIVIDER use.
     */
    public static final int divider = R.drawable.divider;
    /**
     * Each base0_hms_view_ field keeps its resource name exactly, one field per drawable.
     */
    public static final int base0_hms_view_backup = R.drawable.base0_hms_view_backup;
    public static final int base0_hms_view_clear = R.drawable.base0_hms_view_clear;
    public static final int base0_hms_view_uninstall = R.drawable.base0_hms_view_uninstall;
    public static final int base0_hms_view_boot = R.drawable.base0_hms_view_boot;
    public static final int base0_hms_view_freeze = R.drawable.base0_hms_view_freeze;
    public static final int base0_hms_view_kill = R.drawable.base0_hms_view_kill;
    public static final int base0_hms_view_clean = R.drawable.base0_hms_view_clean;
    public static final int base0_hms_view_detail = R.drawable.base0_hms_view_detail;
    public static final int base0_hms_view_delete = R.drawable.base0_hms_view_delete;
    public static final int base0_hms_view_install = R.drawable.base0_hms_view_install;
    public static final int base0_hms_view_install_version = R.drawable.base0_hms_view_install_version;
    public static final int base0_hms_view_install_update = R.drawable.base0_hms_view_install_update;
    public static final int base0_hms_view_share = R.drawable.base0_hms_view_share;
    /**
     * The two placeholder fields point at two different drawables, base_0_icon_place_holder and
     * placeholder.
     */
    public static final int base_0_icon_place_holder = R.drawable.base_0_icon_place_holder;
    public static final int placeholder = R.drawable.placeholder;
}
