/*
 * Contract the shell screen calls into for terminal work: running input, logcat filtering, history
 * recall and listing, path completion, connecting or pairing, settings refresh and teardown.
 */
package com.github.draralor.function.shell.fragment;

interface ShellPresenter {

    void startLogcat();

    void refreshSettings();

    void recallPreviousCommand();

    void connect(String defaultIp, String defaultPort, boolean isPairMode);

    void setLogcatFilter(String string);

    void showHistory(boolean all);

    void recallNextCommand();

    void sendInput(String command, int flag);

    void showRecommended(boolean adb);

    void autoComplete(String inputText, boolean all);

    void destroy();

}
