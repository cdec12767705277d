/*
 * Sends text typed by the user to the selected device's agent as a query parameter. sendText looks
 * up the selected device on each call and reports onNoDeviceConnected when none is selected.
 * Otherwise it encodes the text and fires the request; start does nothing.
 */
package com.github.draralor.function.tools.textInput;

import android.content.Context;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.lib.common.net.HttpClient;

/**
 * Sends the text to the agent of the selected device: GET /textInput?text=<URL-encoded text>.
 * The answer is not shown.
 */
public class TextInputPresenterImpl implements TextInputPresenter {
    private Context context;
    private TextInputView view;
    private HttpClient httpClient;
    private AdbDeviceManager deviceManager;

    TextInputPresenterImpl(Context context, TextInputView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        httpClient = new HttpClient(context);
        deviceManager = AdbDeviceManager.getInstance(context);
    }

    public void start() {

    }

    @Override
    public void sendText(String text) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        String encoded;
        try {
            // Encoding keeps spaces and reserved characters from breaking the query: "a b&c"
            // becomes "a+b%26c".
            encoded = URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this early return, which sends nothing,
            // is only reached in theory.
            return;
        }
        httpClient.fetch("http://" + device.ip + ":18188/textInput?text=" + encoded, new HttpClient.Listener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError() {

            }
        });
    }
}
