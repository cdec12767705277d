/*
 * Holds four resource numbers as int literals and four integer-resource IDs copied from R.integer,
 * all public constants that other code reads by name.
 */
package com.github.draralor;

// Resource identifiers kept as raw values
public final class ResourceIdsCompact {

	public final static int resId2131492933 = 2131492933;
	public final static int resId2131492934 = 2131492934;
	public final static int resId2131492935 = 2131492935;
	public final static int resId2131492936 = 2131492936;

	public static final int preferredModeDefault = R.integer.preferredModeDefault;
	public static final int primaryIntervalDefault = R.integer.primaryIntervalDefault;
	public static final int secondaryIntervalDefault = R.integer.secondaryIntervalDefault;
	public static final int tertiaryIntervalDefault = R.integer.tertiaryIntervalDefault;
}
