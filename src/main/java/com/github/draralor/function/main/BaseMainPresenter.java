/*
 * Fills the main screen from the "MAIN" preferences and chooses at most one start-up notice, then
 * checks the connect form before saving it. start() is called by MainPresenterInitializer after
 * setPresenter. The methods share the stored flags: a passing check in isConnectionValid sets the
 * connected flag, and that flag ends the first-connect notice on later starts.
 */
package com.github.draralor.function.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import com.github.draralor.function.SettingsStore;

import app.lib.common.util.SharedPrefs;
import res.AppStringIds;

/**
 * The main screen's logic: the connect form's check, the saved address and mode, the notices.
 */
public class BaseMainPresenter {

    private static final String KEY_IP = "IP";
    private static final String KEY_PORT = "PORT";
    private static final String KEY_PAIR_MODE = "IS_PAIR_MODE";
    private static final String KEY_FIRST_NOTICE = "IS_FIRST_NOTICE_SHOWN";
    private static final String KEY_CONNECTED = "IS_CONNECTED_ONCE";
    private static final String KEY_PAD_ACCEPTED = "IS_PAD_NOTICE_ACCEPTED";
    private static final int PAD_SMALLEST_WIDTH_DP = 600;
    private static final int DEFAULT_UI_WIDTH = 360;

    private final Context mContext;
    private final BaseMainView mView;
    private final SharedPrefs mPrefs;

    public BaseMainPresenter(Context context, BaseMainView view) {
        mContext = context.getApplicationContext();
        mView = view;
        mPrefs = new SharedPrefs(mContext, "MAIN");
    }

    public void start() {
        mView.setDefaultIpPort(mPrefs.getString(KEY_IP, ""), mPrefs.getString(KEY_PORT, ""));
        mView.setIsPairMode(mPrefs.getBoolean(KEY_PAIR_MODE, false));
        boolean isPad = mContext.getResources().getConfiguration().smallestScreenWidthDp >= PAD_SMALLEST_WIDTH_DP;
        // The pad notice comes first and shows again on every start until acceptPadNotice, or
        // until the UI width differs from 360. The first notice is marked as shown before it
        // appears, so it shows only once. The first-connect notice shows until a check passes.
        if (isPad && !mPrefs.getBoolean(KEY_PAD_ACCEPTED, false)
                && SettingsStore.getInstance(mContext).getUiWidth() == DEFAULT_UI_WIDTH) {
            mView.showPadNotice();
        } else if (!mPrefs.getBoolean(KEY_FIRST_NOTICE, false)) {
            mPrefs.putBoolean(KEY_FIRST_NOTICE, true);
            mView.showFirstNotice();
        } else if (!mPrefs.getBoolean(KEY_CONNECTED, false)) {
            mView.showFirstConnectNotice();
        }
    }

    /**
     * Empty fields pass (the screen fills in 127.0.0.1 and 5555). A malformed IP or a port
     * outside 1-65535 is refused with a message. A passing address is saved.
     */
    public boolean isConnectionValid(String ip, String port) {
        // Only a dotted IP address matches, so a host name is refused.
        if (!TextUtils.isEmpty(ip) && !Patterns.IP_ADDRESS.matcher(ip).matches()) {
            Toast.makeText(mContext, mContext.getString(AppStringIds.ipInvalid), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!TextUtils.isEmpty(port)) {
            int value;
            try {
                value = Integer.parseInt(port);
            } catch (NumberFormatException e) {
                // Text that is not a number, or is too large for an int, becomes 0, which the
                // range check refuses. For example, "abc" gives 0 and "70000" is above 65535.
                value = 0;
            }
            if (value < 1 || value > 65535) {
                Toast.makeText(mContext, mContext.getString(AppStringIds.portInvalid), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Empty fields are saved as empty strings, so an empty field clears the saved value.
        mPrefs.putString(KEY_IP, ip).putString(KEY_PORT, port).putBoolean(KEY_CONNECTED, true);
        return true;
    }

    public void setPairMode(boolean isPairMode) {
        mPrefs.putBoolean(KEY_PAIR_MODE, isPairMode);
    }

    public void acceptPadNotice() {
        mPrefs.putBoolean(KEY_PAD_ACCEPTED, true);
    }
}
