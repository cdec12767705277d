/*
 * Lists the callbacks the presenter uses to drive the apps screen: loading state, the fetched
 * package list, success and failure of each action, download progress and result, and the app-info
 * dialog.
 */
package com.github.draralor.function.tools.apps;

import com.github.draralor.function.tools.entity.AppInfo;
import com.github.draralor.function.tools.entity.PackageEntity;
import com.github.brisarex.base.BaseView;

import java.util.List;

/**
 * View 接口
 */
public interface AppsView extends BaseView<AppsPresenter> {
    
    void startLoading();
    
    void stopLoading();
    
    void onNoDeviceConnected();
    
    /**
     * Receives the list parsed from a code-200 response with non-empty data; Gson can still yield
     * an empty list or null here if the data says so.
     */
    void updatePackageEntities(List<PackageEntity> entities);
    
    void updateAppFailed();
    
    void onUninstallSuccess();
    
    void onUninstallFailed();
    
    void onClearDataFailed();
    
    void onDisableAppFailed();
    
    void onEnableAppFailed();
    
    void onDownloadStart(PackageEntity entity);
    
    void onDownloadEnd(String savePath);
    
    void onDownloadError();
    
    void onDownloadCancel();
    
    /**
     * finished and total are passed on unchanged from the Downloader's progress callback.
     */
    void onProgress(long finished, long total);
    
    void startPackageFailed();
    
    void onForceStopFailed();
    
    /**
     * Generic failure and success of an action, shown as a short toast.
     */
    void onExecuteFail();
    
    void onExecuteSuccess();
    
    void showAppInfo(AppInfo appInfo, PackageEntity entity);
    
    void showDumpsysPackage(String dumpsysData, PackageEntity entity);
}
