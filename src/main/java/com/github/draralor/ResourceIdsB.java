/*
 * Holds three fixed int resource id constants with no other logic.
 */
package com.github.draralor;

/**
 * Resource id constants.
 */
public final class ResourceIdsB {
    public static final int resId1 = 2131099703;
    public static final int resId2 = 2131099952;
    public static final int resId3 = 2131099961;
}
