/*
 * Holds 52 resource ids as static final int literals, all distinct, so they can serve together as
 * switch case labels. Java copies such constants into each class that reads them, so changing a
 * value here takes effect only where those classes are recompiled.
 */
package com.github.draralor;

/**
 * Resource id constants.
 */
public final class ResourceIdsC {
    /**
     * resId1 is larger than resId2 through resId9, so the numeric suffix follows declaration
     * order, not value, and one id cannot be reached from another by arithmetic.
     */
    public static final int resId1 = 2131231009;
    public static final int resId2 = 2131230856;
    public static final int resId3 = 2131230878;
    public static final int resId4 = 2131230879;
    public static final int resId5 = 2131230986;
    public static final int resId6 = 2131230989;
    public static final int resId7 = 2131230987;
    public static final int resId8 = 2131230990;
    public static final int resId9 = 2131230993;
    public static final int resId10 = 2131231025;
    public static final int resId11 = 2131231026;
    public static final int resId12 = 2131231030;
    public static final int resId13 = 2131231062;
    /**
     * resId14 is smaller than resId13; values and names keep diverging further down the list.
     */
    public static final int resId14 = 2131231050;
    public static final int resId15 = 2131231069;
    public static final int resId16 = 2131231071;
    public static final int resId17 = 2131231073;
    public static final int resId18 = 2131231072;
    public static final int resId19 = 2131231074;
    public static final int resId20 = 2131231096;
    public static final int resId21 = 2131231089;
    public static final int resId22 = 2131231088;
    public static final int resId23 = 2131231094;
    public static final int resId24 = 2131231095;
    public static final int resId25 = 2131231098;
    public static final int resId26 = 2131231097;
    public static final int resId27 = 2131231099;
    public static final int resId28 = 2131231110;
    /**
     * resId29 falls below resId28, another place where the numbers run against the names.
     */
    public static final int resId29 = 2131231100;
    public static final int resId30 = 2131231111;
    public static final int resId31 = 2131231112;
    public static final int resId32 = 2131231128;
    public static final int resId33 = 2131231117;
    public static final int resId34 = 2131231113;
    public static final int resId35 = 2131231114;
    public static final int resId36 = 2131231115;
    public static final int resId37 = 2131231118;
    public static final int resId38 = 2131231119;
    public static final int resId39 = 2131231122;
    public static final int resId40 = 2131231120;
    public static final int resId41 = 2131231123;
    public static final int resId42 = 2131231125;
    public static final int resId43 = 2131231136;
    public static final int resId44 = 2131231133;
    public static final int resId45 = 2131231129;
    public static final int resId46 = 2131231134;
    public static final int resId47 = 2131231137;
    public static final int resId48 = 2131231139;
    public static final int resId49 = 2131231140;
    public static final int resId50 = 2131231141;
    public static final int resId51 = 2131231142;
    /**
     * resId52 is below resId48 through resId51, so the last name is not the largest value; look
     * values up rather than assume an order.
     */
    public static final int resId52 = 2131231138;
}
