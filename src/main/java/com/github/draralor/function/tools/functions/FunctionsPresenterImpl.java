package com.github.draralor.function.tools.functions;

import android.content.Context;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.JSONResponse;

import app.lib.common.net.HttpClient;

/**
 * Asks the agent of the selected device to run one function: GET /function?type=<id> (the same
 * endpoint gives CPU and memory figures for types 11 and 12). Code -1 or an I/O error is a
 * failure.
 */
public class FunctionsPresenterImpl implements FunctionsPresenter {
    private Context context;
    private FunctionsView view;
    private HttpClient httpClient;
    private AdbDeviceManager deviceManager;

    FunctionsPresenterImpl(Context context, FunctionsView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        httpClient = new HttpClient(context);
        deviceManager = AdbDeviceManager.getInstance(context);
    }

    public void start() {

    }

    @Override
    public void onItemClick(int id) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        httpClient.fetch("http://" + device.ip + ":18188/function?type=" + id, new HttpClient.Listener() {
            @Override
            public void onSuccess(String result) {
                JSONResponse response = JSONResponse.fromString(result);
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
