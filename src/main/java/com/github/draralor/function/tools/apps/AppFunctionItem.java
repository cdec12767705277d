package com.github.draralor.function.tools.apps;

/**
 * One entry of the apps long-press menu: the id the caller switches on, an icon and a label.
 */
public class AppFunctionItem {
    public int id;
    public int iconRes;
    public String title;

    public AppFunctionItem(int id, int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }
}
