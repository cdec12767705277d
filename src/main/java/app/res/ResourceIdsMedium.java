/*
 * Holds int constants read by name. There are 20 numbered ones written as literal values, followed
 * by 7 aliases of layout ids from the generated R class.
 */
package app.res;

import com.github.draralor.R;

public final class ResourceIdsMedium {
    /**
     * These literals stay as written; the suffix order does not match value order, since
     * resourceId1 is larger than resourceId2.
     */
    public static final int resourceId1 = 2131624002;
    public static final int resourceId2 = 2131623975;
    public static final int resourceId3 = 2131623995;
    public static final int resourceId4 = 2131623996;
    public static final int resourceId5 = 2131623997;
    public static final int resourceId6 = 2131623999;
    public static final int resourceId7 = 2131623998;
    public static final int resourceId8 = 2131624000;
    public static final int resourceId9 = 2131624001;
    public static final int resourceId10 = 2131624003;
    public static final int resourceId11 = 2131624004;
    public static final int resourceId12 = 2131624036;
    public static final int resourceId13 = 2131624041;
    public static final int resourceId14 = 2131624037;
    public static final int resourceId15 = 2131624046;
    public static final int resourceId16 = 2131624047;
    public static final int resourceId17 = 2131624049;
    public static final int resourceId18 = 2131624048;
    public static final int resourceId19 = 2131624050;
    public static final int resourceId20 = 2131624052;

    /**
     * Each alias reads R.layout, so it follows the layout of the same name.
     */
    public static final int contentLayout = R.layout.content_layout;
    public static final int footerLayout = R.layout.footer_layout;
    public static final int headerLayout = R.layout.header_layout;
    public static final int itemLayout = R.layout.item_layout;
    public static final int item_standard_setting = R.layout.item_standard_setting;
    public static final int loadingLayout = R.layout.loading_layout;
    public static final int view_standard_setting = R.layout.view_standard_setting;
}
