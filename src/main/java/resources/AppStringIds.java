/*
 * String resource ids read by the code under these names. Upper-case message names and camel-case
 * names sit side by side, and each field keeps its resource name.
 */
package resources;

import com.github.draralor.R;

public final class AppStringIds {
    /**
     * ERROR_MESSAGE, FAILURE_MESSAGE and failedMessage are three separate string resources, so a
     * text change has to go to the one the caller actually reads.
     */
    public static final int ERROR_MESSAGE = R.string.ERROR_MESSAGE;
    public static final int SUCCESS_MESSAGE = R.string.SUCCESS_MESSAGE;
    public static final int INSTALL_DONE = R.string.INSTALL_DONE;
    public static final int PUSH_DONE = R.string.PUSH_DONE;
    public static final int LOADING_TITLE = R.string.LOADING_TITLE;
    public static final int freeLimitReached = R.string.freeLimitReached;
    public static final int deviceNotConnected = R.string.deviceNotConnected;
    public static final int savedTo = R.string.savedTo;
    public static final int failedMessage = R.string.failedMessage;
    public static final int suMessage = R.string.suMessage;
    public static final int noDeviceMessage = R.string.noDeviceMessage;
    /**
     * Uninstalling a system app and uninstalling a user app use separate texts.
     */
    public static final int uninstallSystemContent = R.string.uninstallSystemContent;
    public static final int uninstallUserContent = R.string.uninstallUserContent;
    public static final int confirmButton = R.string.confirmButton;
    public static final int cancelButton = R.string.cancelButton;
    public static final int backupSavedTo = R.string.backupSavedTo;
    /**
     * ITEM_TITLE_1 to ITEM_TITLE_8 are eight separate strings, and their order here says nothing
     * about the text they hold.
     */
    public static final int ITEM_TITLE_1 = R.string.ITEM_TITLE_1;
    public static final int ITEM_TITLE_2 = R.string.ITEM_TITLE_2;
    public static final int ITEM_TITLE_3 = R.string.ITEM_TITLE_3;
    public static final int ITEM_TITLE_4 = R.string.ITEM_TITLE_4;
    public static final int ITEM_TITLE_5 = R.string.ITEM_TITLE_5;
    public static final int ITEM_TITLE_6 = R.string.ITEM_TITLE_6;
    public static final int ITEM_TITLE_7 = R.string.ITEM_TITLE_7;
    public static final int ITEM_TITLE_8 = R.string.ITEM_TITLE_8;
    public static final int FAILURE_MESSAGE = R.string.FAILURE_MESSAGE;
}
