/*
 * View contract for the screenshot screen, with presenter wiring inherited from BaseView.
 */
package com.github.draralor.function.tools.screenshot;

import com.github.brisarex.base.BaseView;

public interface ScreenshotView extends BaseView<ScreenshotPresenter> {
}
