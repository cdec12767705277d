/*
 * Fetches CPU and memory statistics over HTTP from the device currently selected in
 * AdbDeviceManager and passes the parsed values to the system monitor view. The constructor binds
 * the presenter to the view and creates the HTTP client and device manager that refresh relies on.
 * Refresh builds two function URLs from the device IP and sends two independent fetches. Each
 * fetch has its own listener that parses the reply and makes one view update. The shown code sets
 * no order between the two callbacks.
 */
package com.github.draralor.function.tools.systemMonitor;

import android.content.Context;

import app.lib.common.net.HttpClient;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.JSONResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemMonitorPresenterImpl implements SystemMonitorPresenter {

    private SystemMonitorView view;
    private Context context;
    private HttpClient httpClient;
    private AdbDeviceManager deviceManager;

    SystemMonitorPresenterImpl(Context context, SystemMonitorView view) {
        this.context = context;
        this.view = view;
        Gson gson = new Gson();
        this.view.setPresenter(this);
        this.httpClient = new HttpClient(this.context);
        this.deviceManager = AdbDeviceManager.getInstance(this.context);
    }

    private String buildFunctionUrl(String targetIp, int type) {
        return "http://" + targetIp + ":18188/function?type=" + type;
    }

    public void start() {

    }

    @Override
    public void refresh() {
        // With no device selected there is no IP to address, so no request is sent.
        DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
        if (deviceEntity == null) {
            return;
        }
        // type 11: CPU usage per core
        String url = buildFunctionUrl(deviceEntity.ip, 11);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String data) {
                JSONResponse response = JSONResponse.fromString(data);
                // Only replies with code 200 are parsed; any other code leaves the view unchanged.
                if (response.code == 200) {
                    try {
                        // response.data must be JSON array text; optInt gives 0 for a non-numeric
                        // element, so [12,"x",40] becomes [12, 0, 40].
                        JSONArray array = new JSONArray(response.data);
                        List<Integer> cpuUsages = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            cpuUsages.add(array.optInt(i));
                        }
                        // The list keeps the reply order, so index i matches element i of the
                        // array.
                        view.updateCpuInfo(cpuUsages);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // type 12: available and total memory
        url = buildFunctionUrl(deviceEntity.ip, 12);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String data) {
                JSONResponse response = JSONResponse.fromString(data);
                if (response.code == 200) {
                    List<Long> memInfo = new ArrayList<>();
                    try {
                        // optLong gives 0 for a missing key, so the list always holds two entries:
                        // available memory first, total memory second.
                        JSONObject object = new JSONObject(response.data);
                        memInfo.add(object.optLong("availMem"));
                        memInfo.add(object.optLong("totalMem"));
                        view.updateMemInfo(memInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
