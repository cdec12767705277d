/*
 * Fetches and kills processes on the selected device through its agent over HTTP and passes the
 * results to a ProcessView. The constructor registers itself with the view and gets the shared
 * AdbDeviceManager; start simply runs refresh. Both refresh and kill look up the selected device
 * at call time and report onNoDeviceConnected when there is none. A successful kill chains into
 * refresh, so the list reloads from the agent.
 */
package com.github.draralor.function.tools.process;

import android.content.Context;
import android.text.TextUtils;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.JSONResponse;
import com.github.draralor.function.tools.entity.ProcessEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.lib.common.net.HttpClient;

/**
 * Talks to the agent of the selected device on port 18188: GET /process lists the processes
 * (data = JSON array of ProcessEntity), GET /process?type=kill&pid=N kills one (code 200 done,
 * -1 failed).
 */
public class ProcessPresenterImpl implements ProcessPresenter {
    private Context context;
    private ProcessView view;
    private HttpClient httpClient;
    private AdbDeviceManager deviceManager;

    ProcessPresenterImpl(Context context, ProcessView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        httpClient = new HttpClient(context);
        deviceManager = AdbDeviceManager.getInstance(context);
    }

    public void start() {
        refresh();
    }

    @Override
    public void refresh() {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        httpClient.fetch("http://" + device.ip + ":18188/process", new HttpClient.Listener() {
            @Override
            public void onSuccess(String result) {
                JSONResponse response = JSONResponse.fromString(result);
                // A non-200 code or empty data counts as a failure before parsing, so Gson is
                // never handed an empty string.
                if (response.code != 200 || TextUtils.isEmpty(response.data)) {
                    view.updateFailed();
                    return;
                }
                try {
                    // The TypeToken keeps the generic List<ProcessEntity> type for Gson; malformed
                    // JSON throws and is caught below as a failure.
                    List<ProcessEntity> process = new Gson().fromJson(response.data,
                            new TypeToken<List<ProcessEntity>>() {}.getType());
                    view.updateProcess(process);
                } catch (Exception e) {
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
     * Code 200 reloads the list; -1 or an I/O error is a failure; any other code means the agent
     * could not confirm the kill.
     */
    @Override
    public void kill(ProcessEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        // For a process with pid 1234 this asks port 18188 of the device's ip for the path
        // /process?type=kill&pid=1234.
        String url = "http://" + device.ip + ":18188/process?type=kill&pid=" + entity.pid;
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onSuccess(String result) {
                JSONResponse response = JSONResponse.fromString(result);
                if (response.code == 200) {
                    // refresh reads the selected device again, so if the selection changed
                    // meanwhile, the list reloads from the newly selected device or reports that
                    // no device is connected.
                    refresh();
                } else if (response.code == -1) {
                    view.onKillFail();
                } else {
                    view.onKillMayFail();
                }
            }

            @Override
            public void onError() {
                view.onKillFail();
            }
        });
    }
}
