package res;

import com.github.draralor.R;

public final class ControlIds {
    // shell
    public static final int UP = R.id.UP;
    public static final int DOWN = R.id.DOWN;
    public static final int PWD = R.id.PWD;
    public static final int HISTORY = R.id.HISTORY;
    public static final int NEW_TAB = R.id.NEW_TAB;
    public static final int CLEAR = R.id.CLEAR;
    public static final int SETTINGS = R.id.SETTINGS;
    public static final int HELP = R.id.HELP;
    public static final int SHARE = R.id.SHARE;
    public static final int TAB = R.id.TAB;
    public static final int RECOMMEND = R.id.RECOMMEND;
    public static final int ACTION2 = R.id.ACTION2;
    public static final int INSERT_1 = R.id.INSERT_1;
    public static final int INSERT_2 = R.id.INSERT_2;
    public static final int INSERT_3 = R.id.INSERT_3;
    public static final int INSERT_4 = R.id.INSERT_4;
    public static final int INSERT_5 = R.id.INSERT_5;
    public static final int INSERT_6 = R.id.INSERT_6;
    public static final int INSERT_7 = R.id.INSERT_7;
    public static final int LS = R.id.LS;
    public static final int LOGCAT = R.id.LOGCAT;
    public static final int TOOLS = R.id.TOOLS;
    public static final int ABOUT = R.id.ABOUT;
    public static final int tabTitle = R.id.tabTitle;
    public static final int tabIcon = R.id.tabIcon;
}
