/*
 * Carries out remote file actions for a RemoteFileView against the selected device. Listing,
 * deleting and opening a file on the device go as HTTP requests to an agent on port 18188, while
 * pulling goes through AdbDeviceManager, whose pull start and end events are forwarded to the
 * view. Every action first reads the selected device and reports onNoDeviceConnected when there is
 * none. The list from the last listFiles response is kept in files and reused by deleteFile. The
 * constructor registers the pull listener on the device manager and destroy removes it, so destroy
 * must be called when the view goes away.
 */
package com.github.draralor.function.tools.remoteFile;

import android.content.Context;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.JSONResponse;
import com.github.draralor.function.tools.file.FileItem;
import com.github.draralor.function.tools.file.open.FileTypeRegistry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.lib.common.net.HttpClient;

public class RemoteFilePresenterImpl implements RemoteFilePresenter {

    private Context context;
    private RemoteFileView view;
    private HttpClient httpClient;
    private List<FileItem> files;
    private Gson gson;
    private AdbDeviceManager deviceManager;

    /**
     * Links the view to this presenter first, then registers MIME types on the registry obtained
     * with the same getInstance call the adapter uses.
     */
    RemoteFilePresenterImpl(Context context,RemoteFileView view){
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        FileTypeRegistry.getInstance(this.context.getApplicationContext())
                .registerMimeTypes();
        httpClient = new HttpClient(this.context);
        gson = new Gson();
        deviceManager = AdbDeviceManager.getInstance(this.context);
        // From here the shared device manager holds this presenter's listener until destroy
        // removes it.
        deviceManager.addListener(pullListener);
    }

    public void onResume() {
        
    }

    /**
     * Only pull start and end reach the view; device, push and install events are ignored.
     */
    private AdbDeviceManager.CommandListener pullListener = new AdbDeviceManager.CommandListener() {
        @Override
        public void onDevicesChanged(List<DeviceEntity> devices) {

        }

        @Override
        public void onPushStart() {

        }

        @Override
        public void onPushEnd() {

        }

        @Override
        public void onPullStart() {
            view.onPullStart();
        }

        @Override
        public void onPullEnd() {
            view.onPullEnd();
        }

        @Override
        public void onInstallStart() {

        }

        @Override
        public void onInstallEnd() {

        }
    };

    @Override
    public void startListening() {
        deviceManager.startListening();
    }

    @Override
    public void pullFile(FileItem fileItem) {
        DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
        if(deviceEntity==null){
            view.onNoDeviceConnected();
            return;
        }
        // adb pulls the file (onPullStart/onPullEnd); type 1 tells the device. The response and any
        // error are ignored.
        deviceManager.pullFile(fileItem.path);
        String url = buildUrl(deviceEntity.ip,1,fileItem.path);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    /**
     * Operation codes used with this URL: 0 lists, 1 pulls, 4 deletes. UTF-8 is always supported,
     * so the catch is not reached. For example, "/sdcard/a b.txt" becomes "%2Fsdcard%2Fa+b.txt".
     * openRemoteFile also uses code 3 (open the file on the device).
     */
    private String buildUrl(String Ip,int type,String path){
        try {
            path = URLEncoder.encode(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "http://" + Ip + ":18188/remoteFileOpen" +"?type="+type + "&path=" + path;
    }
    
    /**
     * Returns whatever the device manager's pullFile returns for the path, which is the same call
     * pullFile makes.
     */
    @Override
    public boolean isPullable(FileItem fileItem) {
        return deviceManager.pullFile(fileItem.path);
    }

    @Override
    public void openFile(FileItem fileItem) {
        DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
        if(deviceEntity==null){
            view.onNoDeviceConnected();
            return;
        }
        // Type 2 URL; the adapter loads thumbnails from the same URL, so both uses depend on this
        // format.
        String url = buildOpenUrl(deviceEntity.ip,2,fileItem.path);
        view.openLocal(url);
    }

    // same as buildUrl, with the encoded file name appended to the endpoint path
    public static String buildOpenUrl(String Ip,int type,String path){
        // Static so the adapter can build thumbnail URLs without a presenter instance.
        try {
            path = URLEncoder.encode(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "http://" + Ip + ":18188/remoteFileOpen"+ new File(path).getName() +"?type="+type + "&path=" + path;
    }

    @Override
    public void listFiles(String parentPath) {
        DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
        if(deviceEntity==null){
            view.onNoDeviceConnected();
            return;
        }
        // Type 0, with the parent path naming the directory to list.
        String url = buildUrl(deviceEntity.ip, 0,parentPath);
        httpClient.fetch(url, new HttpClient.Listener() {
            // A failed request leaves files and the view unchanged.
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The reply is an object whose data field holds the list; a malformed body is
                    // printed, and the view keeps its current list.
                    JSONObject jsonObject = new JSONObject(response);
                    String json = jsonObject.optString("data");
                    // files is replaced, not merged, so it holds the result of the last successful
                    // listing.
                    files = gson.fromJson(json,
                            new TypeToken<List<FileItem>>(){

                            }.getType());
                    view.updateFiles(files);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void deleteFile(FileItem fileItem) {
        DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
        if(deviceEntity==null){
            view.onNoDeviceConnected();
            return;
        }
        // Type 4 deletes the path on the device.
        String url = buildUrl(deviceEntity.ip, 4,fileItem.path);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                // A network failure and a non-200 reply both end in this callback, leaving files
                // untouched.
                view.onDeleteFailed();
            }

            @Override
            public void onSuccess(String response) {
                // Only code 200 counts as a delete; the device answers -1 when it could not delete.
                if (JSONResponse.fromString(response).code != 200) {
                    view.onDeleteFailed();
                    return;
                }
                // The item is removed by FileItem equality from the list loaded by the last
                // listFiles, and that same list goes back to the view.
                files.remove(fileItem);
                view.onDeleteSuccess();
                view.updateFiles(files);
            }
        });
    }
    
    @Override
    public void openRemoteFile(FileItem fileItem) {
        DeviceEntity deviceEntity = deviceManager.getSelectedDevice();
        if(deviceEntity==null){
            view.onNoDeviceConnected();
            return;
        }
        // Type 3 asks the device to open the file there. The response and any error are ignored.
        String url = buildUrl(deviceEntity.ip, 3,fileItem.path);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    @Override
    public void cancelPull() {
        deviceManager.cancelPull();
    }

    @Override
    public void destroy() {
        // Undoes the addListener from the constructor so the manager stops calling this view.
        deviceManager.removeListener(pullListener);
    }

}
