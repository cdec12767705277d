package com.github.draralor.function.tools.window;

import com.github.brisarex.base.BaseView;

/**
 * Shows the window information text of the selected device. Calls may come from a worker thread.
 */
interface WindowView extends BaseView<WindowPresenter> {
    void updateWindow(String window);

    void updateFailed();

    void onNoDeviceConnected();
}
