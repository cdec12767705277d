/*
 * Holds string resource numbers as raw int literals and string IDs copied from R.string under the
 * same names, as public constants that other code reads by name.
 */
package com.github.draralor;

// Resource identifiers kept as raw values
public final class ResourceIdsTertiary {

	/**
	 * Each literal is a constant variable, so its value is copied into every reading class at
	 * compile time and changing it here takes effect only after those classes are recompiled.
	 */
	public final static int resId2131886120 = 2131886120;
	/**
	 * Numeric order does not matter here, for example 2131886107 comes after 2131886120; readers
	 * refer to each field by name, never by position.
	 */
	public final static int resId2131886107 = 2131886107;
	public final static int resId2131886108 = 2131886108;
	public final static int resId2131886112 = 2131886112;
	public final static int resId2131886113 = 2131886113;
	public final static int resId2131886117 = 2131886117;
	public final static int resId2131886114 = 2131886114;
	public final static int resId2131886118 = 2131886118;
	public final static int resId2131886119 = 2131886119;
	public final static int resId2131886129 = 2131886129;
	public final static int resId2131886137 = 2131886137;
	public final static int resId2131886141 = 2131886141;
	public final static int resId2131886144 = 2131886144;
	public final static int resId2131886143 = 2131886143;
	public final static int resId2131886149 = 2131886149;
	public final static int resId2131886151 = 2131886151;
	public final static int resId2131886160 = 2131886160;
	public final static int resId2131886153 = 2131886153;
	public final static int resId2131886167 = 2131886167;
	/**
	 * The literals here lie between 2131886107 and 2131886615, which is below Integer.MAX_VALUE of
	 * 2147483647 by 15597032, so each fits a plain int literal.
	 */
	public final static int resId2131886237 = 2131886237;
	public final static int resId2131886231 = 2131886231;
	public final static int resId2131886228 = 2131886228;
	public final static int resId2131886232 = 2131886232;
	public final static int resId2131886233 = 2131886233;
	public final static int resId2131886240 = 2131886240;
	public final static int resId2131886238 = 2131886238;
	public final static int resId2131886241 = 2131886241;
	public final static int resId2131886280 = 2131886280;
	public final static int resId2131886242 = 2131886242;
	public final static int resId2131886281 = 2131886281;
	public final static int resId2131886282 = 2131886282;
	public final static int resId2131886293 = 2131886293;
	public final static int resId2131886286 = 2131886286;
	public final static int resId2131886283 = 2131886283;
	public final static int resId2131886284 = 2131886284;
	public final static int resId2131886285 = 2131886285;
	public final static int resId2131886287 = 2131886287;
	public final static int resId2131886288 = 2131886288;
	public final static int resId2131886290 = 2131886290;
	public final static int resId2131886289 = 2131886289;
	public final static int resId2131886291 = 2131886291;
	public final static int resId2131886292 = 2131886292;
	public final static int resId2131886297 = 2131886297;
	public final static int resId2131886295 = 2131886295;
	public final static int resId2131886294 = 2131886294;
	public final static int resId2131886296 = 2131886296;
	public final static int resId2131886298 = 2131886298;
	public final static int resId2131886300 = 2131886300;
	public final static int resId2131886301 = 2131886301;
	public final static int resId2131886302 = 2131886302;
	public final static int resId2131886341 = 2131886341;
	public final static int resId2131886391 = 2131886391;
	public final static int resId2131886427 = 2131886427;
	public final static int resId2131886428 = 2131886428;
	public final static int resId2131886430 = 2131886430;
	public final static int resId2131886431 = 2131886431;
	public final static int resId2131886432 = 2131886432;
	public final static int resId2131886441 = 2131886441;
	public final static int resId2131886436 = 2131886436;
	public final static int resId2131886448 = 2131886448;
	public final static int resId2131886449 = 2131886449;
	/**
	 * Being constant variables, these can be case labels in a switch on an int, and two of them
	 * are equal only when their literals are exactly the same number.
	 */
	public final static int resId2131886587 = 2131886587;
	public final static int resId2131886544 = 2131886544;
	public final static int resId2131886515 = 2131886515;
	public final static int resId2131886511 = 2131886511;
	public final static int resId2131886513 = 2131886513;
	public final static int resId2131886514 = 2131886514;
	public final static int resId2131886517 = 2131886517;
	public final static int resId2131886516 = 2131886516;
	public final static int resId2131886535 = 2131886535;
	public final static int resId2131886537 = 2131886537;
	public final static int resId2131886540 = 2131886540;
	public final static int resId2131886542 = 2131886542;
	public final static int resId2131886543 = 2131886543;
	public final static int resId2131886562 = 2131886562;
	public final static int resId2131886550 = 2131886550;
	public final static int resId2131886545 = 2131886545;
	public final static int resId2131886558 = 2131886558;
	public final static int resId2131886565 = 2131886565;
	public final static int resId2131886564 = 2131886564;
	public final static int resId2131886566 = 2131886566;
	public final static int resId2131886567 = 2131886567;
	public final static int resId2131886570 = 2131886570;
	public final static int resId2131886569 = 2131886569;
	public final static int resId2131886571 = 2131886571;
	public final static int resId2131886541 = 2131886541;
	public final static int resId2131886575 = 2131886575;
	public final static int resId2131886572 = 2131886572;
	public final static int resId2131886573 = 2131886573;
	public final static int resId2131886574 = 2131886574;
	public final static int resId2131886547 = 2131886547;
	public final static int resId2131886576 = 2131886576;
	public final static int resId2131886577 = 2131886577;
	public final static int resId2131886580 = 2131886580;
	public final static int resId2131886546 = 2131886546;
	public final static int resId2131886585 = 2131886585;
	public final static int resId2131886586 = 2131886586;
	public final static int resId2131886605 = 2131886605;
	public final static int resId2131886596 = 2131886596;
	public final static int resId2131886594 = 2131886594;
	public final static int resId2131886588 = 2131886588;
	public final static int resId2131886595 = 2131886595;
	public final static int resId2131886592 = 2131886592;
	public final static int resId2131886599 = 2131886599;
	public final static int resId2131886597 = 2131886597;
	public final static int resId2131886590 = 2131886590;
	public final static int resId2131886601 = 2131886601;
	public final static int resId2131886603 = 2131886603;
	public final static int resId2131886604 = 2131886604;
	public final static int resId2131886559 = 2131886559;
	public final static int resId2131886608 = 2131886608;
	public final static int resId2131886598 = 2131886598;
	public final static int resId2131886613 = 2131886613;
	public final static int resId2131886614 = 2131886614;
	/**
	 * The digits in each field name are only text: nothing checks them against the value, so an
	 * edit to one side alone leaves the name and the value disagreeing without any compile error.
	 */
	public final static int resId2131886510 = 2131886510;
	public final static int resId2131886615 = 2131886615;
	public final static int resId2131886593 = 2131886593;
	public final static int resId2131886589 = 2131886589;
	public final static int resId2131886591 = 2131886591;
	public final static int resId2131886299 = 2131886299;
	public final static int resId2131886454 = 2131886454;
	public final static int resId2131886460 = 2131886460;
	public final static int resId2131886461 = 2131886461;
	public final static int resId2131886462 = 2131886462;
	public final static int resId2131886468 = 2131886468;
	public final static int resId2131886467 = 2131886467;
	public final static int resId2131886464 = 2131886464;
	public final static int resId2131886509 = 2131886509;
	public final static int resId2131886494 = 2131886494;
	public final static int resId2131886483 = 2131886483;
	public final static int resId2131886493 = 2131886493;
	public final static int resId2131886609 = 2131886609;
	public final static int resId2131886450 = 2131886450;
	public final static int resId2131886470 = 2131886470;
	public final static int resId2131886473 = 2131886473;
	public final static int resId2131886475 = 2131886475;
	public final static int resId2131886465 = 2131886465;
	public final static int resId2131886503 = 2131886503;
	public final static int resId2131886453 = 2131886453;

	/**
	 * Each field from here copies the R.string entry of the same name; these are IDs, not the text
	 * itself, so code still needs a lookup such as Context.getString to obtain the words.
	 */
	public static final int cancelText = R.string.cancelText;
	public static final int feedbackButton1Text = R.string.feedbackButton1Text;
	public static final int feedbackButton2Text = R.string.feedbackButton2Text;
	public static final int feedbackContent = R.string.feedbackContent;
	public static final int feedbackLink = R.string.feedbackLink;
	public static final int feedbackTitle = R.string.feedbackTitle;
	public static final int optionFiveKey = R.string.optionFiveKey;
	public static final int optionFourKey = R.string.optionFourKey;
	public static final int optionKey = R.string.optionKey;
	public static final int optionSixKey = R.string.optionSixKey;
	public static final int optionThreeKey = R.string.optionThreeKey;
	public static final int optionTwoKey = R.string.optionTwoKey;
	/**
	 * The preferredMode and three interval keys here are string IDs, while the fields named
	 * preferredModeDefault and the primary, secondary and tertiary interval defaults in
	 * ResourceIdsCompact read R.integer, so a key and a default with matching names come from
	 * different resource types.
	 */
	public static final int preferredModeKey = R.string.preferredModeKey;
	public static final int primaryIntervalKey = R.string.primaryIntervalKey;
	public static final int ratingPositiveText = R.string.ratingPositiveText;
	public static final int ratingTitle = R.string.ratingTitle;
	public static final int ratingTitleWithPoints = R.string.ratingTitleWithPoints;
	/**
	 * rotationDegreesDefault reads R.string rather than R.integer like the defaults in
	 * ResourceIdsCompact, so the value it resolves to is a string and any number in it has to be
	 * parsed by the reader.
	 */
	public static final int rotationDegreesDefault = R.string.rotationDegreesDefault;
	public static final int rotationDegreesKey = R.string.rotationDegreesKey;
	public static final int secondaryIntervalKey = R.string.secondaryIntervalKey;
	public static final int singleButtonDialogTitle = R.string.singleButtonDialogTitle;
	public static final int storedFlagKey = R.string.storedFlagKey;
	public static final int tertiaryIntervalKey = R.string.tertiaryIntervalKey;
	public static final int upgradeDialogContent = R.string.upgradeDialogContent;
	public static final int upgradeDialogTitle = R.string.upgradeDialogTitle;
	public static final int upgradeText = R.string.upgradeText;
	/**
	 * androidVersion through display are string IDs only; the text each one resolves to is chosen
	 * by the Android resource system for the current configuration, not by anything in this class.
	 */
	public static final int androidVersion = R.string.androidVersion;
	public static final int sdkVersion = R.string.sdkVersion;
	public static final int incremental = R.string.incremental;
	public static final int model = R.string.model;
	public static final int brand = R.string.brand;
	public static final int device = R.string.device;
	public static final int abi = R.string.abi;
	public static final int cpuInfo = R.string.cpuInfo;
	public static final int memInfo = R.string.memInfo;
	public static final int df = R.string.df;
	public static final int mount = R.string.mount;
	public static final int battery = R.string.battery;
	public static final int display = R.string.display;
	/**
	 * feedbackSubject sits apart from the other feedback fields above; position in the class has
	 * no effect, so it can be moved without changing any value.
	 */
	public static final int feedbackSubject = R.string.feedbackSubject;
}
