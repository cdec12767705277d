package com.github.draralor.function.helper;

/**
 * The help screen's presenter type; the screen is a preference list and needs no presenter logic.
 */
public interface HelperPresenter {
}
