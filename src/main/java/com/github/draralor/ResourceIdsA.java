/*
 * Holds seven fixed int resource ids; resId5 is numerically above resId6, so the names give no
 * ordering of the values.
 */
package com.github.draralor;

/**
 * Resource id constants.
 */
public final class ResourceIdsA {
    public static final int resId1 = 2131034116;
    public static final int resId2 = 2131034117;
    public static final int resId3 = 2131034118;
    public static final int resId4 = 2131034119;
    public static final int resId5 = 2131034121;
    public static final int resId6 = 2131034120;
    public static final int resId7 = 2131034123;
}
