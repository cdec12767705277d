/*
 * Marker interface for the screenshot presenter; it declares no methods.
 */
package com.github.draralor.function.tools.screenshot;

public interface ScreenshotPresenter {
}
