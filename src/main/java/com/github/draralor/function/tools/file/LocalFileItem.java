/*
 * Local-filesystem variant of FileItem with its own Parcelable creator, so unparcelling yields
 * LocalFileItem instances that FileManager.listFiles can cast.
 */
package com.github.draralor.function.tools.file;

import android.os.Parcel;

public class LocalFileItem extends FileItem {

    protected LocalFileItem(Parcel in) {
        super(in);
    }

    public LocalFileItem(String path, int pathType) {
        super(path, pathType);
    }

    /**
     * Reads the same field layout as FileItem through the protected Parcel constructor.
     */
    public static final Creator<LocalFileItem> CREATOR = new Creator<LocalFileItem>() {
        @Override
        public LocalFileItem createFromParcel(Parcel in) {
            return new LocalFileItem(in);
        }

        @Override
        public LocalFileItem[] newArray(int size) {
            return new LocalFileItem[size];
        }
    };

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    /**
     * Adds no fields, so the parcel format is identical to FileItem's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
