/*
 * Describes one file or directory entry (path, parent, name, permission flags, size and
 * modification time) and carries it across Android Parcels. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must always be changed together.
 */
package com.github.draralor.function.tools.file;

import android.os.Parcel;
import android.os.Parcelable;

public class FileItem implements Parcelable{

    public String path;
    public String parentPath;

    /**
     * pathType tags whether path refers to the local filesystem (1) or a remote one (2);
     * FileManager.listFiles acts only on items tagged 1.
     */
    public static final int PATH_TYPE_LOCAL_FILE = 1, PATH_TYPE_REMOTE_FILE = 2;

    public int pathType=PATH_TYPE_LOCAL_FILE;

    public boolean isReadable=false;
    public boolean isWriteable=false;
    public boolean isExecutable=false;
    public long updateTime;

    /**
     * 文件名或目录名，无路径(path字段)
     */
    public String fileName;
    /**
     * 长度
     * <ul>
     * <li>目录时，表示下一级条目个数</li>
     * <li>文件时，表示文件字节长度</li>
     * </ul>
     */
    public long length;
    public boolean isFile;
    public boolean isDirectory;

    public FileItem(String path, int pathType) {
        this.path = path;
        this.pathType = pathType;
    }

    /**
     * Read order must match writeToParcel: three strings, the int pathType, five booleans stored
     * as single bytes (any non-zero byte reads as true), then length and updateTime.
     */
    protected FileItem(Parcel in) {
        path = in.readString();
        parentPath = in.readString();
        fileName = in.readString();
        pathType = in.readInt();
        isReadable = in.readByte() != 0;
        isWriteable = in.readByte() != 0;
        isExecutable = in.readByte() != 0;
        isDirectory = in.readByte() != 0;
        isFile = in.readByte() != 0;
        length = in.readLong();
        updateTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(parentPath);
        dest.writeString(fileName);
        dest.writeInt(pathType);
        dest.writeByte((byte) (isReadable ? 1 : 0));
        dest.writeByte((byte) (isWriteable ? 1 : 0));
        dest.writeByte((byte) (isExecutable ? 1 : 0));
        dest.writeByte((byte) (isDirectory ? 1 : 0));
        dest.writeByte((byte) (isFile ? 1 : 0));
        dest.writeLong(length);
        dest.writeLong(updateTime);
    }

    /**
     * Builds plain FileItem instances; LocalFileItem supplies its own creator over the same field
     * layout.
     */
    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };
}
