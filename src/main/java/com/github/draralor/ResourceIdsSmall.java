package com.github.draralor;

// Resource identifiers kept as raw values
public final class ResourceIdsSmall {

	/**
	 * Spans 2132148224 to 2132148227, and 2132148225 is not declared.
	 */
	public final static int resId2132148224 = 2132148224;
	public final static int resId2132148226 = 2132148226;
	public final static int resId2132148227 = 2132148227;

}
