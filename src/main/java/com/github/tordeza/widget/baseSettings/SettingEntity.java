package com.github.tordeza.widget.baseSettings;

/**
 * One settings row. An iconRes of zero or less means no icon is set.
 */
public class SettingEntity {

    public int id;
    public int iconRes;
    public int titleRes;
    /** A title given as text; when set it is shown instead of titleRes. */
    public String title;

    public SettingEntity(int id, int iconRes, int titleRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public SettingEntity(int id, int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }
}
