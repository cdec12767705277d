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
     * Call this when the view goes away, so the presenter's device listener is removed.
     */
    void destroy();

}
