/*
 * Holds a one-element attribute array and vipVisibleIndex, which picks its only entry at position
 * 0.
 */
package com.github.quaretia;

public final class MenuStyleable {
    public static final int[] styleAttrs = {2130969333};
    public static final int vipVisibleIndex = 0;
}
