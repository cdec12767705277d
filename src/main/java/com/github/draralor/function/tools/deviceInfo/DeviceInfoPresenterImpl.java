/*
 * Fetches details of the currently selected device over HTTP and turns them into labelled rows for
 * the view. The constructor registers this presenter with the view and prepares the HTTP client
 * and the shared device manager. start or loadDeviceInfo then reads the selected device, requests
 * its deviceInfo endpoint on port 18188, checks the response envelope and decodes the data payload
 * with Gson. Each failure path (no device, code -1, empty data, request error) ends in
 * view.updateFailed. On success, thirteen rows go to updateDeviceInfo.
 */
package com.github.draralor.function.tools.deviceInfo;

import android.content.Context;
import android.text.TextUtils;

import com.github.draralor.ResourceIdsTertiary;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.DeviceInfo;
import com.github.draralor.function.tools.entity.JSONResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.lib.common.net.HttpClient;

public class DeviceInfoPresenterImpl implements DeviceInfoPresenter {
  private Context appContext;
  private DeviceInfoView view;
  private HttpClient httpClient;
  private AdbDeviceManager deviceManager;

  DeviceInfoPresenterImpl(Context context, DeviceInfoView view) {
    this.appContext = context;
    this.view = view;
    // Gives the view a handle to this presenter so the view can trigger loads itself.
    view.setPresenter(this);
    this.httpClient = new HttpClient(appContext);
    this.deviceManager = AdbDeviceManager.getInstance(appContext);
  }

  @Override
  public void loadDeviceInfo() {
    DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
    // With no selected device there is no host to build a URL from, so failure is reported without
    // making a request.
    if (deviceEntity == null) {
      view.updateFailed();
      return;
    }
    // The device's ip becomes the host part, combined with the fixed port 18188 and the path
    // /deviceInfo.
    String requestUrl =
            "http://" + deviceEntity.ip + ":18188/deviceInfo";
    httpClient.fetch(requestUrl, new HttpClient.Listener() {
      @Override
      public void onSuccess(String responseString) {
        JSONResponse response = JSONResponse.fromString(responseString);
        // A code of -1 in the envelope marks an error reply, so the data field is not read.
        if (response.code == -1) {
          view.updateFailed();
          return;
        }
        String dataString = response.data;
        // A null or empty payload leaves nothing to decode and counts as a failure.
        if (TextUtils.isEmpty(dataString)) {
          view.updateFailed();
          return;
        }
        DeviceInfo deviceInfo = new Gson().fromJson(dataString,
                DeviceInfo.class);
        // The rows appear in the order they are added here, each with a label from string
        // resources and its value copied from the decoded field.
        List<DeviceInfoItem> items = new ArrayList<>();
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.androidVersion), deviceInfo.androidVersion));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.sdkVersion), deviceInfo.sdkVersion));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.incremental), deviceInfo.incremental));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.model), deviceInfo.model));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.brand), deviceInfo.brand));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.device), deviceInfo.device));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.abi), deviceInfo.abi));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.cpuInfo), deviceInfo.cpuInfo));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.memInfo), deviceInfo.meminfo));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.df), deviceInfo.df));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.mount), deviceInfo.mount));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.battery), deviceInfo.battery));
        items.add(new DeviceInfoItem(appContext.getString(ResourceIdsTertiary.display), deviceInfo.display));
        view.updateDeviceInfo(items);
      }

      @Override
      public void onError() {
        view.updateFailed();
      }
    });
  }

  /**
   * Triggers a load as soon as the presenter is started.
   */
  public void start() {
    loadDeviceInfo();
  }
}
