/*
 * Holds int constants read by name. There are 29 numbered ones written as literal values, followed
 * by 19 named aliases of view ids from the generated R class.
 */
package app.res;

import com.github.draralor.R;

public final class ResourceIdsLarge {
    /**
     * These literals are fixed as written and do not follow changes in generated ids. The numeric
     * suffix does not sort the values; for example, resourceId14 is smaller than resourceId13.
     */
    public static final int resourceId1 = 2131427764;
    public static final int resourceId2 = 2131427468;
    public static final int resourceId3 = 2131427701;
    public static final int resourceId4 = 2131427718;
    public static final int resourceId5 = 2131427734;
    public static final int resourceId6 = 2131427742;
    public static final int resourceId7 = 2131427738;
    public static final int resourceId8 = 2131427747;
    public static final int resourceId9 = 2131427751;
    public static final int resourceId10 = 2131427947;
    public static final int resourceId11 = 2131427962;
    public static final int resourceId12 = 2131427977;
    public static final int resourceId13 = 2131428005;
    public static final int resourceId14 = 2131427994;
    public static final int resourceId15 = 2131428009;
    public static final int resourceId16 = 2131428124;
    public static final int resourceId17 = 2131428154;
    public static final int resourceId18 = 2131428149;
    public static final int resourceId19 = 2131428155;
    public static final int resourceId20 = 2131428194;
    public static final int resourceId21 = 2131428158;
    public static final int resourceId22 = 2131428156;
    public static final int resourceId23 = 2131428177;
    public static final int resourceId24 = 2131428188;
    public static final int resourceId25 = 2131428200;
    public static final int resourceId26 = 2131428195;
    public static final int resourceId27 = 2131428201;
    public static final int resourceId28 = 2131428215;
    public static final int resourceId29 = 2131428204;

    /**
     * Each alias takes its value from R.id, so it follows the id that R generates for the view of
     * the same name.
     */
    public static final int containerView = R.id.containerView;
    public static final int contentExtraView = R.id.contentExtraView;
    public static final int contentHeaderView = R.id.contentHeaderView;
    public static final int dividerView = R.id.dividerView;
    public static final int headerSubtitleView = R.id.headerSubtitleView;
    public static final int headerTitleView = R.id.headerTitleView;
    public static final int iv_commit = R.id.iv_commit;
    public static final int iv_icon = R.id.iv_icon;
    public static final int labelView = R.id.labelView;
    public static final int leftView = R.id.leftView;
    public static final int messageView = R.id.messageView;
    public static final int nameView = R.id.nameView;
    public static final int progressView = R.id.progressView;
    public static final int rating_bar = R.id.rating_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int rightView = R.id.rightView;
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleView = R.id.titleView;
    public static final int tv_title = R.id.tv_title;
}
