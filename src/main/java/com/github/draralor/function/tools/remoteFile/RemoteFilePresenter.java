package com.github.draralor.function.tools.remoteFile;

import com.github.draralor.function.tools.file.FileItem;

public interface RemoteFilePresenter {
    
    void startListening();
    
    void pullFile(FileItem fileItem);
    
    boolean isPullable(FileItem fileItem);
    
    void openFile(FileItem fileItem);
    
    void listFiles(String parentPath);
    
    void deleteFile(FileItem fileItem);

    /**
     * Asks the device agent to open the file on the device itself (type 3).
     */
    void openRemoteFile(FileItem fileItem);

    /**
     * Stops a running pull started through the device manager.
     */
    void cancelPull();
    
    /**
     * Call this when the view goes away, so the presenter's device listener is removed.
     */
    void destroy();

}
