/*
 * Declares the operations the apps screen can ask for: loading the package list for the current
 * list type, cancelling a running download, and actions on one package of the selected device,
 * each taking the PackageEntity of the row concerned.
 */
package com.github.draralor.function.tools.apps;

import com.github.draralor.function.tools.entity.PackageEntity;

/**
 * Presenter 接口
 */
public interface AppsPresenter {
    
    void loadApps();
    
    void cancelDownload();
    
    void uninstallPackage(PackageEntity entity);
    
    void clearPackageData(PackageEntity entity);
    
    void disablePackage(PackageEntity entity);
    
    void enablePackage(PackageEntity entity);
    
    void downloadPackage(PackageEntity entity);
    
    void startPackage(PackageEntity entity);
    
    void forceStopPackage(PackageEntity entity);
    
    /**
     * Fetches the package's details and shows them in the app-info dialog.
     */
    void openApp(PackageEntity entity);
    
    void clearCache(PackageEntity entity);
    
    void revokePermissions(PackageEntity entity);
}
