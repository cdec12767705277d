/*
 * Contract for sending one key code to the selected device as a remote-control press.
 */
package com.github.draralor.function.tools.remoteController;

public interface RemoteControlPresenter {
    void sendKey(int keyCode);
}
