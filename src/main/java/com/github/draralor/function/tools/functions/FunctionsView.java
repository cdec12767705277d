package com.github.draralor.function.tools.functions;

import com.github.brisarex.base.BaseView;

/**
 * Told when a device function failed or no device is selected. Calls may come from a worker
 * thread.
 */
public interface FunctionsView extends BaseView<FunctionsPresenter> {
    void onFailed();

    void onNoDeviceConnected();
}
