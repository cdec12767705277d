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

	public static final int actionButton = R.id.actionButton;
	public static final int container = R.id.container;
	public static final int extraLayout = R.id.extraLayout;
	public static final int extraText = R.id.extraText;
	public static final int leftIcon = R.id.leftIcon;
	public static final int menu = R.id.menu;
	public static final int rightIcon = R.id.rightIcon;
	public static final int settingView = R.id.settingView;
	public static final int titleInput = R.id.titleInput;
	public static final int toggle = R.id.toggle;
	public static final int valueInput = R.id.valueInput;
	public static final int icon = R.id.icon;
	public static final int firstRow = R.id.firstRow;
	public static final int secondRow = R.id.secondRow;
	public static final int thirdRow = R.id.thirdRow;
	public static final int extraContainer = R.id.extraContainer;
	public static final int infoTitle = R.id.infoTitle;
	public static final int infoSubtitle = R.id.infoSubtitle;
	public static final int infoValue = R.id.infoValue;
	public static final int infoExtraText = R.id.infoExtraText;
	// ---- toolscore
	public static final int pager_icon = R.id.pager_icon;
	public static final int pager_badge = R.id.pager_badge;
	public static final int pager_content = R.id.pager_content;
	public static final int pager_footer = R.id.pager_footer;
	public static final int pager_tabs = R.id.pager_tabs;
	public static final int pager_title = R.id.pager_title;
	public static final int pager_navigation = R.id.pager_navigation;
	public static final int image = R.id.image;
	public static final int singleImage = R.id.singleImage;
	public static final int form_submit = R.id.form_submit;
	public static final int form_name = R.id.form_name;
	public static final int form_email = R.id.form_email;
	public static final int form_layout = R.id.form_layout;
	public static final int form_options = R.id.form_options;
	public static final int form_toggle = R.id.form_toggle;
	public static final int form_notes = R.id.form_notes;
	public static final int devicesRecyclerView = R.id.devicesRecyclerView;
	public static final int devicesEmptyView = R.id.devicesEmptyView;
	public static final int deviceEditName = R.id.deviceEditName;
	public static final int deviceEditOption1 = R.id.deviceEditOption1;
	public static final int deviceEditOption2 = R.id.deviceEditOption2;
	public static final int deviceEditOption3 = R.id.deviceEditOption3;
	public static final int deviceEditOption4 = R.id.deviceEditOption4;
	public static final int deviceEditOption5 = R.id.deviceEditOption5;
	public static final int deviceEditOption6 = R.id.deviceEditOption6;
	public static final int deviceEditOption7 = R.id.deviceEditOption7;
	public static final int deviceEditOption8 = R.id.deviceEditOption8;

	public final static int containerView = R.id.containerView;
	public final static int contentLayout = R.id.contentLayout;
	public final static int dividerLine = R.id.dividerLine;
	public final static int emptyImage = R.id.emptyImage;
	public final static int fragment_container = R.id.fragment_container;
	public final static int headerLayout = R.id.headerLayout;
	public final static int iconImage = R.id.iconImage;
	public final static int itemLayout = R.id.itemLayout;
	public final static int loadingDragContainer = R.id.loadingDragContainer;
	public final static int loadingDragIcon1 = R.id.loadingDragIcon1;
	public final static int loadingDragIcon2 = R.id.loadingDragIcon2;
	public final static int loadingDragIcon3 = R.id.loadingDragIcon3;
	public final static int loadingDragIcon4 = R.id.loadingDragIcon4;
	public final static int loadingDragIcon5 = R.id.loadingDragIcon5;
	public final static int loadingDragSpinner = R.id.loadingDragSpinner;
	public final static int loadingView = R.id.loadingView;
	public final static int placeholderText = R.id.placeholderText;
	public final static int primaryText = R.id.primaryText;
	public final static int profileSubtitle = R.id.profileSubtitle;
	public final static int profileTitle = R.id.profileTitle;
	public final static int profileValue = R.id.profileValue;
	public final static int recyclerView = R.id.recyclerView;
	public final static int refreshText = R.id.refreshText;
	public final static int secondaryText = R.id.secondaryText;
	public final static int spacer = R.id.spacer;
	public final static int tertiaryText = R.id.tertiaryText;
	public static final int list_action = R.id.list_action;
	public static final int list_search = R.id.list_search;
	public static final int list_items = R.id.list_items;
	public static final int list_enable_switch = R.id.list_enable_switch;
	public static final int spin_kit = R.id.spin_kit;
	public static final int container_image = R.id.container_image;
	public static final int container_inner = R.id.container_inner;
	public static final int container_list = R.id.container_list;
	public static final int container_text = R.id.container_text;
	public static final int imageView = R.id.imageView;
	public static final int titleText = R.id.titleText;
	public static final int searchInput = R.id.searchInput;
	public static final int searchList = R.id.searchList;
	public static final int searchBarEditText = R.id.searchBarEditText;
	public static final int searchBarTextView = R.id.searchBarTextView;
	public static final int firstText = R.id.firstText;
	public static final int secondText = R.id.secondText;
	public static final int recycler_view = R.id.recycler_view;
	public static final int inputText = R.id.inputText;
	public static final int up = R.id.up;
	public static final int right = R.id.right;
	public static final int down = R.id.down;
	public static final int left = R.id.left;
	public static final int center = R.id.center;
	public static final int power = R.id.power;
	public static final int mute = R.id.mute;
	public static final int home = R.id.home;
	public static final int back = R.id.back;
	public static final int volumeUp = R.id.volumeUp;
	public static final int volumeUpSecondary = R.id.volumeUpSecondary;
	public static final int volumeDown = R.id.volumeDown;
	public static final int volumeDownSecondary = R.id.volumeDownSecondary;
	public static final int num0 = R.id.num0;
	public static final int num1 = R.id.num1;
	public static final int num2 = R.id.num2;
	public static final int num3 = R.id.num3;
	public static final int num4 = R.id.num4;
	public static final int num5 = R.id.num5;
	public static final int num6 = R.id.num6;
	public static final int num7 = R.id.num7;
	public static final int num8 = R.id.num8;
	public static final int num9 = R.id.num9;
	public static final int panelExpanded = R.id.panelExpanded;
	public static final int panelCollapsed = R.id.panelCollapsed;
	public static final int detailPanelFirstLayout = R.id.detailPanelFirstLayout;
	public static final int detailPanelSecondLayout = R.id.detailPanelSecondLayout;
	public static final int captionFirstText = R.id.captionFirstText;
	public static final int captionSecondText = R.id.captionSecondText;
	public static final int avatarCardAvatar = R.id.avatarCardAvatar;
	public static final int avatarCardImage1 = R.id.avatarCardImage1;
	public static final int avatarCardImage2 = R.id.avatarCardImage2;
	public static final int avatarCardImage3 = R.id.avatarCardImage3;
	public static final int avatarCardImage4 = R.id.avatarCardImage4;
	public static final int avatarCardLeftTextLayout = R.id.avatarCardLeftTextLayout;
	public static final int avatarCardRoot2 = R.id.avatarCardRoot2;
	public static final int avatarCardSubtitleText = R.id.avatarCardSubtitleText;
	public static final int avatarCardTitleText = R.id.avatarCardTitleText;
	public static final int extraIcon = R.id.extraIcon;
	public static final int firstIcon = R.id.firstIcon;
	public static final int secondIcon = R.id.secondIcon;
	public static final int thirdIcon = R.id.thirdIcon;
	public static final int label = R.id.label;
	public static final int stats_first = R.id.stats_first;
	public static final int stats_second = R.id.stats_second;
	public static final int stats_third = R.id.stats_third;
	public static final int stats_fourth = R.id.stats_fourth;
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
}
