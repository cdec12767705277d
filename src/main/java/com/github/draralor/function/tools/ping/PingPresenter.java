package com.github.draralor.function.tools.ping;

/**
 * Presenter of the ping page.
 */
public interface PingPresenter {
    void start();
}
