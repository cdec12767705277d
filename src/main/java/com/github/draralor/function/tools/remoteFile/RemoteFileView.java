/*
 * Callbacks through which the presenter drives the remote file screen: new file lists, pull
 * progress, delete results, a missing device, and URLs to open locally.
 */
package com.github.draralor.function.tools.remoteFile;

import java.util.List;

import com.github.draralor.function.tools.file.FileItem;
import com.github.brisarex.base.BaseView;

public interface RemoteFileView extends BaseView<RemoteFilePresenter> {
    
    void onNoDeviceConnected();
    
    void updateFiles(List<FileItem> files);
    
    void onPullStart();
    
    void onPullEnd();
    
    void openLocal(String url);
    
    void onDeleteSuccess();

    void onDeleteFailed();

}
