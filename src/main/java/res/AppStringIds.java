package res;

import com.github.draralor.R;

public final class AppStringIds {
    public static final int allFilesAccessExplain = R.string.allFilesAccessExplain;
    public static final int appTitle = R.string.appTitle;
    public static final int connectText = R.string.connectText;
    public static final int connectTitle = R.string.connectTitle;
    public static final int faqTitle = R.string.faqTitle;
    public static final int firstConnectNotice = R.string.firstConnectNotice;
    public static final int firstNotice = R.string.firstNotice;
    public static final int manageAllFilesButton = R.string.manageAllFilesButton;
    public static final int manageAppFilesButton = R.string.manageAppFilesButton;
    public static final int manageStorageTitle = R.string.manageStorageTitle;
    public static final int menuInfoNotice = R.string.menuInfoNotice;
    public static final int okText = R.string.okText;
    public static final int padModeKey = R.string.padModeKey;
    public static final int padModeValue = R.string.padModeValue;
    public static final int padNotice = R.string.padNotice;
    public static final int padNoticeNegative = R.string.padNoticeNegative;
    public static final int padNoticePositive = R.string.padNoticePositive;
    public static final int pairText = R.string.pairText;
    public static final int privacyUrl = R.string.privacyUrl;
    public static final int restartNotice = R.string.restartNotice;
    public static final int screenMirrorNotice = R.string.screenMirrorNotice;
    public static final int settingsTitle = R.string.settingsTitle;
    public static final int shareText = R.string.shareText;
    public static final int storagePermissionExplain = R.string.storagePermissionExplain;
    public static final int toolsTitle = R.string.toolsTitle;
    public static final int upgradeTitle = R.string.upgradeTitle;
    public static final int keyShare = R.string.keyShare;
    public static final int shareContent = R.string.shareContent;
    public static final int pro_activated = R.string.pro_activated;
    public static final int shareTitle = R.string.shareTitle;
    public static final int ipInvalid = R.string.ipInvalid;
    public static final int portInvalid = R.string.portInvalid;
}
