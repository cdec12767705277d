package com.github.draralor.function.tools.window;

/**
 * Loads the window information of the selected device and hands it to a WindowView.
 */
interface WindowPresenter {
    void loadWindow();
}
