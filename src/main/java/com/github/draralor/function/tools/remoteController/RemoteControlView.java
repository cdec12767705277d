/*
 * Callbacks for the remote control: no selected device, or a key request that failed.
 */
package com.github.draralor.function.tools.remoteController;

import com.github.brisarex.base.BaseView;

public interface RemoteControlView extends BaseView<RemoteControlPresenter> {
    void onNoDeviceConnected();
    void onFailed();
}
