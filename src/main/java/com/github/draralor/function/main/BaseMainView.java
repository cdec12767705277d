package com.github.draralor.function.main;

import com.github.brisarex.base.BaseView;

/**
 * What the main screen's presenter drives on the screen.
 */
public interface BaseMainView extends BaseView<Object> {
    void setDefaultIpPort(String ip, String port);

    void setIsPairMode(boolean isPairMode);

    void showFirstConnectNotice();

    void showFirstNotice();

    void showPadNotice();
}
