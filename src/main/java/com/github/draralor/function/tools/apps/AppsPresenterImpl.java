/*
 * Carries out the apps screen's requests by calling an HTTP service on port 18188 of the device
 * chosen in the shared AdbDeviceManager, and reports results to the AppsView. Each method that
 * talks to the device first reads the selected device and, if there is none, tells the view and
 * returns. List loading picks its endpoint from appType and retries failed fetches. Package
 * actions send /package with a numeric type and the package name, and map the JSON response code,
 * where 200 means success and -1 failure. Downloads go through a Downloader into a fixed folder on
 * external storage, and its callbacks are passed through to the view.
 */
package com.github.draralor.function.tools.apps;

import app.lib.common.net.HttpClient;
import app.lib.common.net.ThreadPool;
import app.lib.common.net.download.DownloadListener;
import app.lib.common.net.download.Downloader;
import app.lib.common.net.download.DownloaderFactory;
import app.lib.common.util.FileUtils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.AppInfo;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.JSONResponse;
import com.github.draralor.function.tools.entity.PackageEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AppsPresenterImpl implements AppsPresenter {
    
    private Context context;
    private AppsView view;
    private HttpClient httpClient;
    /**
     * Retries left for the current list load; each fresh load resets it to 2, so one load makes at
     * most three fetches.
     */
    private int retryCount = 2;
    /**
     * Chooses the list endpoint in loadApps and whether a successful force-stop refetches the
     * list; set through setAppType before loading.
     */
    private int appType;
    private AdbDeviceManager deviceManager;
    private Downloader downloadClient;
    
    /**
     * Registers itself with the view here, so the view has its presenter as soon as this object
     * exists.
     */
    public AppsPresenterImpl(Context context, AppsView view) {
        this.context = context;
        this.view = view;
        this.deviceManager = AdbDeviceManager.getInstance(this.context);
        this.view.setPresenter(this);
        httpClient = new HttpClient(this.context);
        downloadClient = DownloaderFactory.create(context.getApplicationContext());
    }
    
    private String buildPackageUrl(String ip, int type, String packageName) {
        return "http://" + ip + ":18188/package?type=" + type + "&packageName=" + packageName;
    }
    
    @Override
    public void loadApps() {
        loadApps(false);
    }
    
    // a retry keeps the remaining retry count instead of resetting it
    private void loadApps(boolean isRetry) {
        // The device is looked up again on every attempt, so a retry after the device was
        // deselected ends in onNoDeviceConnected.
        DeviceEntity entity = deviceManager.getSelectedDevice();
        if (entity == null) {
            view.onNoDeviceConnected();
            view.stopLoading();
            return;
        }
        if (!isRetry) {
            retryCount = 2;
        }
        view.startLoading();
        String url = null;
        if (appType == AppsFragment.TYPE_ALL_APPS) {
            url = "http://" + entity.ip + ":18188/apps";
        } else if (appType == AppsFragment.TYPE_RUNNING_APPS) {
            url = "http://" + entity.ip + ":18188/runningApps";
        }
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                // Trace: a failed first fetch sees retryCount 2, schedules a retry on the main
                // thread after 3 seconds and drops the count to 1; a second failure drops it to 0;
                // a third failure reports updateAppFailed.
                if (retryCount > 0) {
                    ThreadPool.getInstance().getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppsPresenterImpl.this.loadApps(true);
                        }
                    }, 3_000);
                    retryCount--;
                } else {
                    view.updateAppFailed();
                }
            }
            
            @Override
            public void onSuccess(String response) {
                JSONResponse jsonResponse = JSONResponse.fromString(response);
                // Only code 200 with non-empty data reaches the list. Another code, empty data or
                // a Gson parse failure ends the loading as a failed update.
                if (jsonResponse.code == 200) {
                    String packages = jsonResponse.data;
                    if (TextUtils.isEmpty(packages)) {
                        view.updateAppFailed();
                        return;
                    }
                    Gson gson = new Gson();
                    try {
                        // The TypeToken keeps the generic List<PackageEntity> type at runtime, so
                        // Gson builds PackageEntity objects rather than maps.
                        List<PackageEntity> entities = gson.fromJson(packages, new TypeToken<List<PackageEntity>>() {}.getType());
                        view.updatePackageEntities(entities);
                    } catch (Exception ignored) {
                        view.updateAppFailed();
                    }
                } else {
                    view.updateAppFailed();
                }
            }
        });
        
    }
    
    @Override
    public void cancelDownload() {
        if (downloadClient != null) {
            downloadClient.cancel();
        }
    }
    
    /**
     * Sends type 8; 200 reports success, -1 or a fetch error reports failure, and any other code
     * gives no callback.
     */
    @Override
    public void uninstallPackage(PackageEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        String url = buildPackageUrl(device.ip, 8, entity.packageName);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                view.onUninstallFailed();
            }
            
            @Override
            public void onSuccess(String response) {
                JSONResponse jsonResponse = JSONResponse.fromString(response);
                if (jsonResponse.code == 200) {
                    view.onUninstallSuccess();
                } else if (jsonResponse.code == -1) {
                    view.onUninstallFailed();
                }
            }
        });
    }
    
    /**
     * Sends type 4 and reports only failures, from a fetch error or code -1; a success gives the
     * view no callback.
     */
    @Override
    public void clearPackageData(PackageEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        String url = buildPackageUrl(device.ip, 4, entity.packageName);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                view.onClearDataFailed();
            }
            
            @Override
            public void onSuccess(String response) {
                JSONResponse jsonResponse = JSONResponse.fromString(response);
                if (jsonResponse.code == -1) {
                    view.onClearDataFailed();
                }
            }
        });
    }
    
    /**
     * Sends type 6; like clearPackageData, only a fetch error or code -1 reaches the view.
     */
    @Override
    public void disablePackage(PackageEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        String url = buildPackageUrl(device.ip, 6, entity.packageName);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                view.onDisableAppFailed();
            }
            
            @Override
            public void onSuccess(String response) {
                JSONResponse jsonResponse = JSONResponse.fromString(response);
                if (jsonResponse.code == -1) {
                    view.onDisableAppFailed();
                }
            }
        });
    }
    
    /**
     * Sends type 7; only a fetch error or code -1 reaches the view.
     */
    @Override
    public void enablePackage(PackageEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        String url = buildPackageUrl(device.ip, 7, entity.packageName);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                view.onEnableAppFailed();
            }
            
            @Override
            public void onSuccess(String response) {
                JSONResponse jsonResponse = JSONResponse.fromString(response);
                if (jsonResponse.code == -1) {
                    view.onEnableAppFailed();
                }
            }
        });
    }
    
    @Override
    public void downloadPackage(PackageEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        String url = buildPackageUrl(device.ip, 2, entity.packageName);
        // The APK is saved in adbAutoSave/apk under external storage and named
        // appName_versionName.apk.
        File apkDir = new File(Environment.getExternalStorageDirectory() + File.separator + "adbAutoSave" + File.separator + "apk");
        String fileName = apkDir + File.separator + entity.appName + "_" + entity.versionName + ".apk";
        // appName and versionName come from the device and are joined into the path, so a name
        // whose separators or .. segments would resolve outside the apk folder is rejected and
        // reported as a download error.
        if (!isInsideDir(apkDir, new File(fileName))) {
            view.onDownloadError();
            return;
        }
        FileUtils.createDirs(fileName, true);
        // Downloader callbacks go to the view one for one; onDownloadStart also passes the entity
        // so the view knows which package is downloading.
        downloadClient.download(url, fileName, new DownloadListener() {
            @Override
            public void onDownloadStart() {
                view.onDownloadStart(entity);
            }
            
            @Override
            public void onDownloadCancel() {
                view.onDownloadCancel();
            }
            
            @Override
            public void onDownloadEnd(String savePath) {
                view.onDownloadEnd(savePath);
            }
            
            @Override
            public void onDownloadError() {
                view.onDownloadError();
            }
            
            @Override
            public void onProgress(long finished, long total) {
                view.onProgress(finished, total);
            }
        });
    }
    
    /**
     * Sends type 5; only a fetch error or code -1 reaches the view, through startPackageFailed.
     */
    @Override
    public void startPackage(PackageEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        String url = buildPackageUrl(device.ip, 5, entity.packageName);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                view.startPackageFailed();
            }
            
            @Override
            public void onSuccess(String response) {
                JSONResponse jsonResponse = JSONResponse.fromString(response);
                if (jsonResponse.code == -1) {
                    view.startPackageFailed();
                }
            }
        });
    }
    
    /**
     * Sends type 3; code -1 or a fetch error reports failure.
     */
    @Override
    public void forceStopPackage(PackageEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        String url = buildPackageUrl(device.ip, 3, entity.packageName);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                view.onForceStopFailed();
            }
            
            @Override
            public void onSuccess(String response) {
                JSONResponse jsonResponse = JSONResponse.fromString(response);
                if (jsonResponse.code == -1) {
                    view.onForceStopFailed();
                } else if (jsonResponse.code == 200) {
                    // After a successful stop the running-apps list is fetched again so it
                    // reflects the stop; the all-apps list is left as it is.
                    if (appType == AppsFragment.TYPE_RUNNING_APPS) {
                        loadApps();
                    }
                }
            }
        });
    }
    
    @Override
    public void openApp(final PackageEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        // Type 9: data is the package's details as a JSON object (AppInfo).
        String url = buildPackageUrl(device.ip, 9, entity.packageName);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                view.onExecuteFail();
            }
            
            @Override
            public void onSuccess(String response) {
                JSONResponse jsonResponse = JSONResponse.fromString(response);
                // A code other than 200, empty data or a Gson parse failure all end in
                // onExecuteFail.
                if (jsonResponse.code != 200 || TextUtils.isEmpty(jsonResponse.data)) {
                    view.onExecuteFail();
                    return;
                }
                try {
                    AppInfo appInfo = new Gson().fromJson(jsonResponse.data, AppInfo.class);
                    view.showAppInfo(appInfo, entity);
                } catch (Exception e) {
                    view.onExecuteFail();
                }
            }
        });
    }
    
    @Override
    public void clearCache(PackageEntity entity) {
        // Type 10.
        executeAction(10, entity);
    }
    
    @Override
    public void revokePermissions(PackageEntity entity) {
        // Type 11.
        executeAction(11, entity);
    }
    
    /**
     * Sends one package action; 200 is reported as success, -1 or an I/O error as failure.
     */
    private void executeAction(int type, PackageEntity entity) {
        DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            view.onNoDeviceConnected();
            return;
        }
        String url = buildPackageUrl(device.ip, type, entity.packageName);
        httpClient.fetch(url, new HttpClient.Listener() {
            @Override
            public void onError() {
                view.onExecuteFail();
            }
            
            @Override
            public void onSuccess(String response) {
                // Codes other than 200 and -1 give no callback.
                JSONResponse jsonResponse = JSONResponse.fromString(response);
                if (jsonResponse.code == 200) {
                    view.onExecuteSuccess();
                } else if (jsonResponse.code == -1) {
                    view.onExecuteFail();
                }
            }
        });
    }
    
    /**
     * Canonicalizes both paths, which resolves . and .. segments, then compares prefixes. The
     * trailing separator keeps a sibling such as apk2/x.apk from matching apk, and an IOException
     * while resolving counts as outside.
     */
    private boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
    
    public void setAppType(int type) {
        this.appType = type;
    }
    
    public void detachView() {
        
    }
}
