/*
 * Screenshot presenter that registers itself with its view when constructed and obtains the
 * AdbDeviceManager singleton from the application context, so the manager is not tied to a
 * shorter-lived context; start has an empty body.
 */
package com.github.draralor.function.tools.screenshot;

import android.content.Context;

import com.github.draralor.function.tools.AdbDeviceManager;

public class ScreenshotPresenterImpl implements ScreenshotPresenter {

    private ScreenshotView view;
    private Context context;

    public ScreenshotPresenterImpl(Context context, ScreenshotView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        // makes sure the shared device manager exists
        AdbDeviceManager.getInstance(this.context.getApplicationContext());
    }

    public void start() {

    }
}
