package com.github.tordeza.widget.baseSettings;

/**
 * One settings row. An iconRes of zero or less means no icon is set.
 */
public class SettingEntity {

    public int key;
    public int iconRes;
    public int titleRes;

    public SettingEntity(int key, int iconRes, int titleRes) {
        this.key = key;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
