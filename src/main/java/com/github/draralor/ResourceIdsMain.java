package com.github.draralor;

// Resource identifiers kept as raw values
public final class ResourceIdsMain {

	/**
	 * Each field name repeats its value, and Java rejects two fields with one name, so while names
	 * and values match, no value can appear twice in this class. A changed value needs a matching
	 * rename. These are compile-time constants, so classes compiled against them keep their own
	 * copy of the literal and must be recompiled after any edit here.
	 */
	public final static int resId2131427577 = 2131427577;
	/**
	 * This is the lowest value in the class and 2131428215 the highest, a span of 2131428215 -
	 * 2131427468 = 747, with many numbers in between left unused.
	 */
	public final static int resId2131427468 = 2131427468;
	public final static int resId2131427469 = 2131427469;
	public final static int resId2131427470 = 2131427470;
	public final static int resId2131427471 = 2131427471;
	public final static int resId2131427555 = 2131427555;
	public final static int resId2131427501 = 2131427501;
	public final static int resId2131427575 = 2131427575;
	public final static int resId2131427576 = 2131427576;
	public final static int resId2131427578 = 2131427578;
	public final static int resId2131427579 = 2131427579;
	public final static int resId2131427715 = 2131427715;
	public final static int resId2131427718 = 2131427718;
	public final static int resId2131427716 = 2131427716;
	public final static int resId2131427719 = 2131427719;
	public final static int resId2131427720 = 2131427720;
	public final static int resId2131427722 = 2131427722;
	public final static int resId2131427721 = 2131427721;
	public final static int resId2131427723 = 2131427723;
	public final static int resId2131427728 = 2131427728;
	public final static int resId2131427725 = 2131427725;
	public final static int resId2131427724 = 2131427724;
	public final static int resId2131427726 = 2131427726;
	public final static int resId2131427727 = 2131427727;
	public final static int resId2131427730 = 2131427730;
	public final static int resId2131427729 = 2131427729;
	public final static int resId2131427731 = 2131427731;
	public final static int resId2131427733 = 2131427733;
	public final static int resId2131427732 = 2131427732;
	public final static int resId2131427734 = 2131427734;
	public final static int resId2131427735 = 2131427735;
	public final static int resId2131427749 = 2131427749;
	public final static int resId2131427740 = 2131427740;
	public final static int resId2131427737 = 2131427737;
	public final static int resId2131427738 = 2131427738;
	public final static int resId2131427739 = 2131427739;
	public final static int resId2131427741 = 2131427741;
	public final static int resId2131427743 = 2131427743;
	public final static int resId2131427745 = 2131427745;
	public final static int resId2131427744 = 2131427744;
	public final static int resId2131427746 = 2131427746;
	public final static int resId2131427748 = 2131427748;
	public final static int resId2131427754 = 2131427754;
	public final static int resId2131427752 = 2131427752;
	public final static int resId2131427750 = 2131427750;
	public final static int resId2131427753 = 2131427753;
	public final static int resId2131427756 = 2131427756;
	public final static int resId2131427758 = 2131427758;
	public final static int resId2131427759 = 2131427759;
	public final static int resId2131427760 = 2131427760;
	public final static int resId2131427761 = 2131427761;
	public final static int resId2131427762 = 2131427762;
	public final static int resId2131427763 = 2131427763;
	public final static int resId2131427765 = 2131427765;
	public final static int resId2131427766 = 2131427766;
	public final static int resId2131427767 = 2131427767;
	public final static int resId2131427768 = 2131427768;
	/**
	 * Fields are not in numeric order: 2131427815 comes before 2131427769 just below, so code that
	 * walks these fields must not assume they are sorted.
	 */
	public final static int resId2131427815 = 2131427815;
	public final static int resId2131427769 = 2131427769;
	public final static int resId2131427816 = 2131427816;
	public final static int resId2131427817 = 2131427817;
	/**
	 * The values jump from 2131427817 to 2131428170, a gap of 353, and numbers inside that gap,
	 * such as 2131427863, are declared further down.
	 */
	public final static int resId2131428170 = 2131428170;
	public final static int resId2131428014 = 2131428014;
	public final static int resId2131427993 = 2131427993;
	public final static int resId2131427990 = 2131427990;
	public final static int resId2131427991 = 2131427991;
	public final static int resId2131427992 = 2131427992;
	public final static int resId2131427996 = 2131427996;
	public final static int resId2131427995 = 2131427995;
	public final static int resId2131427997 = 2131427997;
	public final static int resId2131427998 = 2131427998;
	public final static int resId2131428004 = 2131428004;
	public final static int resId2131428007 = 2131428007;
	public final static int resId2131428008 = 2131428008;
	public final static int resId2131428150 = 2131428150;
	public final static int resId2131428070 = 2131428070;
	public final static int resId2131428015 = 2131428015;
	public final static int resId2131428080 = 2131428080;
	public final static int resId2131428152 = 2131428152;
	public final static int resId2131428151 = 2131428151;
	public final static int resId2131428153 = 2131428153;
	public final static int resId2131428157 = 2131428157;
	public final static int resId2131428159 = 2131428159;
	public final static int resId2131428158 = 2131428158;
	public final static int resId2131428160 = 2131428160;
	public final static int resId2131428006 = 2131428006;
	public final static int resId2131428164 = 2131428164;
	public final static int resId2131428161 = 2131428161;
	public final static int resId2131428162 = 2131428162;
	public final static int resId2131428163 = 2131428163;
	public final static int resId2131428069 = 2131428069;
	public final static int resId2131428165 = 2131428165;
	public final static int resId2131428166 = 2131428166;
	public final static int resId2131428167 = 2131428167;
	public final static int resId2131428059 = 2131428059;
	public final static int resId2131428168 = 2131428168;
	public final static int resId2131428169 = 2131428169;
	public final static int resId2131428187 = 2131428187;
	public final static int resId2131428180 = 2131428180;
	public final static int resId2131428178 = 2131428178;
	public final static int resId2131428171 = 2131428171;
	public final static int resId2131428179 = 2131428179;
	public final static int resId2131428175 = 2131428175;
	public final static int resId2131428183 = 2131428183;
	public final static int resId2131428181 = 2131428181;
	public final static int resId2131428173 = 2131428173;
	public final static int resId2131428184 = 2131428184;
	public final static int resId2131428185 = 2131428185;
	public final static int resId2131428186 = 2131428186;
	public final static int resId2131428086 = 2131428086;
	public final static int resId2131428189 = 2131428189;
	public final static int resId2131428182 = 2131428182;
	public final static int resId2131428191 = 2131428191;
	public final static int resId2131428192 = 2131428192;
	public final static int resId2131427989 = 2131427989;
	public final static int resId2131428193 = 2131428193;
	public final static int resId2131428196 = 2131428196;
	public final static int resId2131428201 = 2131428201;
	public final static int resId2131428176 = 2131428176;
	public final static int resId2131428197 = 2131428197;
	public final static int resId2131428198 = 2131428198;
	public final static int resId2131428199 = 2131428199;
	public final static int resId2131428172 = 2131428172;
	public final static int resId2131428202 = 2131428202;
	public final static int resId2131428203 = 2131428203;
	public final static int resId2131428174 = 2131428174;
	public final static int resId2131428205 = 2131428205;
	public final static int resId2131428206 = 2131428206;
	public final static int resId2131428207 = 2131428207;
	public final static int resId2131428214 = 2131428214;
	public final static int resId2131428208 = 2131428208;
	public final static int resId2131428215 = 2131428215;
	/**
	 * 2131427757 falls between 2131427756 and 2131427758 near the top but is declared here, so
	 * looking for a value by its position will miss it.
	 */
	public final static int resId2131427757 = 2131427757;
	public final static int resId2131427820 = 2131427820;
	public final static int resId2131427821 = 2131427821;
	public final static int resId2131427863 = 2131427863;
	public final static int resId2131427937 = 2131427937;
	public final static int resId2131427980 = 2131427980;
	public final static int resId2131427979 = 2131427979;
	public final static int resId2131427976 = 2131427976;
	public final static int resId2131427988 = 2131427988;
	public final static int resId2131427986 = 2131427986;
	public final static int resId2131427984 = 2131427984;
	public final static int resId2131427985 = 2131427985;
	public final static int resId2131428190 = 2131428190;
	public final static int resId2131427818 = 2131427818;
	public final static int resId2131427981 = 2131427981;
	public final static int resId2131427982 = 2131427982;
	public final static int resId2131427983 = 2131427983;
	public final static int resId2131427978 = 2131427978;
	public final static int resId2131427987 = 2131427987;
	/**
	 * Every value here is below Integer.MAX_VALUE, 2147483647, so each fits an int. The whole
	 * range ends below ResourceIdsCompact's lowest value, 2131492933, so no value here repeats one
	 * there.
	 */
	public final static int resId2131427819 = 2131427819;

	// shell: ShellBinding, FragmentShellBinding, TitleBarBinding
	public final static int shellInputEdit = R.id.shellInputEdit;
	public final static int shellSendButton = R.id.shellSendButton;
	public final static int shellSpareButton = R.id.shellSpareButton;
	public final static int shellActionLayout = R.id.shellActionLayout;
	public final static int shellButtonRow = R.id.shellButtonRow;
	public final static int shellFragmentContainer = R.id.shellFragmentContainer;
	public final static int shellBottomPanel = R.id.shellBottomPanel;
	public final static int shellInputLayout = R.id.shellInputLayout;
	public final static int shellTabRecycler = R.id.shellTabRecycler;
	public final static int shellFilterEdit = R.id.shellFilterEdit;
	public final static int shellStopOutputButton = R.id.shellStopOutputButton;
	public final static int shellLogcatLayout = R.id.shellLogcatLayout;
	public final static int shellOutputScrollView = R.id.shellOutputScrollView;
	public final static int shellOutputText = R.id.shellOutputText;
	public final static int titleIcon = R.id.titleIcon;
	public final static int titleContentLayout = R.id.titleContentLayout;
	public final static int titleText = R.id.titleText;
}
