package com.github.draralor;

/**
 * Drawable ids read by the code under this name (aliases of R).
 */
public final class DrawableIds {
    // A drawable file name must be lower case, so iconPlaceholder is the drawable icon_placeholder.
    public static final int iconPlaceholder = R.drawable.icon_placeholder;
}
