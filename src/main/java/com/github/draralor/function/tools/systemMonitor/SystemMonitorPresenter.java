/*
 * Presenter contract for the system monitor screen, exposing a single refresh action.
 */
package com.github.draralor.function.tools.systemMonitor;

public interface SystemMonitorPresenter {

    void refresh();

}
