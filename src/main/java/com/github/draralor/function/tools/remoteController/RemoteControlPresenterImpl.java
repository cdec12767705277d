/*
 * Sends key presses to the selected device by fetching its remoteController endpoint on port
 * 18188, with the key code as a query parameter. Each sendKey call looks up the device, vibrates
 * if the settings store allows it, builds the URL and fetches it. The view hears only about
 * problems: no selected device, a transport error, or a response code of -1. A successful press
 * triggers no view callback.
 */
package com.github.draralor.function.tools.remoteController;

import android.content.Context;

import app.lib.common.net.HttpClient;

import com.github.draralor.helper.VibratorHelper;
import com.github.draralor.function.SettingsStore;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.JSONResponse;

public class RemoteControlPresenterImpl implements RemoteControlPresenter {

    private RemoteControlView view;
    private HttpClient client;
    private Context context;
    private AdbDeviceManager deviceManager;
    private SettingsStore settingsStore;

    /**
     * Registers with the view and takes the shared device manager and settings store for the given
     * context.
     */
    RemoteControlPresenterImpl(Context context, RemoteControlView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        client = new HttpClient(context);
        deviceManager = AdbDeviceManager.getInstance(context);
        settingsStore = SettingsStore.getInstance(context);
    }

    private String buildUrl(String ip, int keyEvent) {
        return "http://" + ip + ":18188/remoteController?keyEvent=" + keyEvent;
    }

    /**
     * Does nothing; nothing is sent until sendKey is called.
     */
    public void start() {

    }

    @Override
    public void sendKey(int keyCode) {
        DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
        // A missing device ends the call before any vibration or request.
        if (deviceEntity == null) {
            view.onNoDeviceConnected();
            return;
        }
        // Vibration comes before the request, so it happens even if the request later fails.
        if (settingsStore.isVibrateEnabled()) {
            VibratorHelper.vibrate(context);
        }
        String url = buildUrl(deviceEntity.ip, keyCode);
        client.fetch(url, new HttpClient.Listener() {
            @Override
            public void onSuccess(String result) {
                JSONResponse response = JSONResponse.fromString(result);
                // Only code -1 is treated as failure; any other code, including codes other than
                // 200, is accepted silently.
                if (response.code == -1) {
                    view.onFailed();
                }
            }

            @Override
            public void onError() {
                view.onFailed();
            }
        });
    }
}
