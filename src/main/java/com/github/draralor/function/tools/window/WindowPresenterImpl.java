/*
 * Loads a device's window text for a WindowView. The constructor registers itself with the view
 * and gets the shared AdbDeviceManager. Each loadWindow looks up the selected device and reports
 * onNoDeviceConnected if there is none. Otherwise it fetches from the agent and maps the reply to
 * updateWindow or updateFailed.
 */
package com.github.draralor.function.tools.window;

import android.content.Context;

import app.lib.common.net.HttpClient;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.JSONResponse;

/**
 * Asks the agent of the selected device for its window information: GET /window, data = text.
 */
public class WindowPresenterImpl implements WindowPresenter {

    private WindowView view;
    private HttpClient client;
    private AdbDeviceManager deviceManager;

    WindowPresenterImpl(Context context, WindowView view) {
        this.view = view;
        this.view.setPresenter(this);
        client = new HttpClient(context);
        deviceManager = AdbDeviceManager.getInstance(context);
    }

    @Override
    public void loadWindow() {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        client.fetch("http://" + device.ip + ":18188/window", new HttpClient.Listener() {
            @Override
            public void onSuccess(String result) {
                JSONResponse response = JSONResponse.fromString(result);
                // Code 200 forwards data as is, even when it is empty; any other code, like an I/O
                // error, is a failure.
                if (response.code == 200) {
                    view.updateWindow(response.data);
                } else {
                    view.updateFailed();
                }
            }

            @Override
            public void onError() {
                view.updateFailed();
            }
        });
    }
}
