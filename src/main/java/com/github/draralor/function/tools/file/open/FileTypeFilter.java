/*
 * Filters a directory listing down to entries FileTypeRegistry classifies above
 * TYPE_CAN_NOT_HANDLE, plus directories whose names do not start with a dot, keeping the input
 * order.
 */
package com.github.draralor.function.tools.file.open;

import android.content.Context;

import com.github.draralor.function.tools.file.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 按文件类型过滤出可展示的文件，隐藏文件不显示
 */

public class FileTypeFilter {

    private FileTypeRegistry registry;
    private Context context;

    public FileTypeFilter(Context context) {
        this.context = context;
        registry = FileTypeRegistry
                .getInstance(context.getApplicationContext());
    }

    /**
     * 保留类型可处理的文件，以及非隐藏的目录
     *
     * @return 过滤后的文件列表
     */
    public List<FileItem> filterByType(
            List<FileItem> list) {
        ArrayList<FileItem> res = new ArrayList<FileItem>();
        for (int i = 0; i < list.size(); i++) {
            FileItem temp = list.get(i);
            int fileType = registry.getFileTypeOfPath(temp.path);
            // TYPE_UNKOWN (2) is above 1, so "notes.txt" with no registered extension is kept;
            // ".config" (0) is dropped whether it is a file or a directory.
            if (fileType > FileTypeRegistry.TYPE_CAN_NOT_HANDLE
                    || (temp.isDirectory && fileType != FileTypeRegistry.TYPE_HIDDEN)) {
                res.add(temp);
            }
        }
        return res;
    }

}
