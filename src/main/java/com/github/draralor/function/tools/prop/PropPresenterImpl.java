/*
 * Loads a property text from the currently selected device over HTTP on port 18188 and hands it to
 * the view, or tells the view the load failed. The constructor registers this presenter with the
 * view, and start runs one loadProp call. Three cases end in updateFailed: no selected device, a
 * response code other than 200, or a transport error.
 */
package com.github.draralor.function.tools.prop;

import android.content.Context;

import app.lib.common.net.HttpClient;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.JSONResponse;

public class PropPresenterImpl implements PropPresenter {

    private Context context;
    private PropView view;
    private HttpClient client;
    private AdbDeviceManager deviceManager;

    /**
     * Registers itself with the view before any load, so the view holds a presenter it can call
     * loadProp on.
     */
    PropPresenterImpl(Context context, PropView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        client = new HttpClient(context);
        deviceManager = AdbDeviceManager.getInstance(context);
    }

    @Override
    public void loadProp() {
        DeviceEntity device = deviceManager.getSelectedDevice();
        // With no selected device, no request is made and the view is told at once.
        if (device == null) {
            view.updateFailed();
            return;
        }
        String resUrl = "http://" + device.ip + ":18188/prop";
        client.fetch(resUrl, new HttpClient.Listener() {
            @Override
            public void onSuccess(String result) {
                JSONResponse response = JSONResponse.fromString(result);
               // Only code 200 counts as success; every other code is reported as a failure.
               if (response.code == 200) {
                   view.updateProp(response.data);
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

    /**
     * Runs a single load; a later refresh needs another loadProp call.
     */
    public void start() {
        loadProp();
    }
}
