package com.github.draralor.function.tools.functions;

/**
 * Runs the device function with the given id on the selected device.
 */
public interface FunctionsPresenter {
    void onItemClick(int id);
}
