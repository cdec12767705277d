/*
 * Maps lowercase file extensions to integer type codes and classifies paths by their names. A name
 * starting with a dot gives TYPE_HIDDEN and a name with no dot gives TYPE_UNKOWN; otherwise the
 * text from the last dot onward is looked up. The table starts empty and is filled only by
 * registerMimeTypes, so until that runs every dotted name resolves to TYPE_UNKOWN. One instance is
 * shared per process.
 */
package com.github.draralor.function.tools.file.open;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

/**
 * 文件扩展名和类型映射。使用单例
 */

public class FileTypeRegistry {
    /**
     * Keys include the leading dot and are lowercase, e.g. ".mp4".
     */
    private HashMap<String, MimeType> mimeTypes;

    private FileTypeRegistry(Context context) {
        context.getApplicationContext();
        mimeTypes = new HashMap<String, MimeType>();
    }

    private static FileTypeRegistry instance;

    /**
     * The Context from the first call is the one used; later calls return the same instance and
     * ignore their argument.
     */
    public static FileTypeRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (FileTypeRegistry.class) {
                if (instance == null) {
                    instance = new FileTypeRegistry(context);
                }
            }
        }
        return instance;
    }

    /**
     * 根据文件扩展名，识别文件属于哪种类型。
     *
     * @return 返回文件类型，不识别的文件统一返回未知类型
     */
    public int getFileType(File file) {
        if (file == null) {
            return TYPE_CAN_NOT_HANDLE;
        }
        int type = TYPE_UNKOWN;

        String name = file.getName();
        // The hidden check runs before the extension lookup, so ".nomedia" is hidden even though
        // it contains a dot.
        if (name.startsWith(".")) {// 以.开头的隐藏文件
            return TYPE_HIDDEN;
        } else if (!name.contains(".")) {// 无扩展名
            return TYPE_UNKOWN;
        }

        // Example: "Movie.Final.MKV" takes ".MKV" from the last dot, which becomes ".mkv" after
        // lowercasing and maps to 5 once the table is registered.
        String postfix = name.substring(name.lastIndexOf("."));

        postfix = postfix.toLowerCase();

        // An unregistered extension keeps the TYPE_UNKOWN default.
        if (mimeTypes.containsKey(postfix)) {
            type = mimeTypes.get(postfix).type;
        }

        return type;
    }

    /**
     * 根据文件扩展名，识别文件属于哪种类型。
     *
     * @param path 文件路径
     * @return 返回文件类型，文件路径为空返回不能处理的文件类型，不识别的文件统一返回未知类型
     */
    public int getFileTypeOfPath(String path) {
        // A null or empty path returns TYPE_CAN_NOT_HANDLE without classifying any name.
        if (TextUtils.isEmpty(path)) {
            return TYPE_CAN_NOT_HANDLE;
        }
        return getFileType(new File(path));
    }

    /**
     * 以.开头的隐藏文件
     */
    public static final int TYPE_HIDDEN = 0;
    /**
     * FileTypeFilter keeps every code greater than TYPE_CAN_NOT_HANDLE, so TYPE_UNKOWN and every
     * registered code from 3 up count as displayable, while TYPE_HIDDEN does not.
     */
    public static final int TYPE_UNKOWN = 2;
    public static final int TYPE_ARCHIVE = 8;
    /**
     * 该文件类型不能处理，如文件路径为空
     */
    public static final int TYPE_CAN_NOT_HANDLE = 1;

    /**
     * Holds the numeric type code returned for one extension.
     */
    public static class MimeType {
        public MimeType(String postfix, String mimeType, int type) {
            this.type = type;
        }

        public int type;
    }

    /**
     * Fills the extension table. A later put for the same key replaces the earlier one, so the
     * last entry for a repeated extension decides its type; ".amr", ".mov" and ".m2ts" each repeat
     * here with the same code. Calling it again just overwrites the existing entries.
     */
    public void registerMimeTypes() {

        // Extensions paired with image MIME types all get code 3.
        mimeTypes.put(".png", new MimeType(".png", "image/png", 3));
        mimeTypes.put(".gif", new MimeType(".gif", "image/gif", 3));
        mimeTypes.put(".jpg", new MimeType(".jpg", "image/jpeg", 3));
        mimeTypes.put(".jpeg", new MimeType(".jpeg", "image/jpeg", 3));
        mimeTypes.put(".bmp", new MimeType(".bmp", "image/bmp", 3));
        mimeTypes.put(".tiff", new MimeType(".tiff", "image/tiff", 3));
        mimeTypes.put(".tif", new MimeType(".tif", "image/tiff", 3));
        mimeTypes.put(".icon", new MimeType(".icon", "image/x-icon", 3));

        // Extensions paired with audio MIME types all get code 4.
        mimeTypes.put(".mp3", new MimeType(".mp3", "audio/mpeg", 4));
        mimeTypes.put(".mp2", new MimeType(".mp2", "audio/mpeg", 4));
        mimeTypes.put(".mpga", new MimeType(".mpga", "audio/mpeg", 4));
        mimeTypes.put(".m4a", new MimeType(".m4a", "audio/mp4a-latm", 4));
        mimeTypes.put(".m4p", new MimeType(".m4p", "audio/mp4a-latm", 4));
        mimeTypes.put(".wav", new MimeType(".wav", "audio/wav", 4));
        mimeTypes.put(".ogg", new MimeType(".ogg", "audio/x-ogg", 4));
        mimeTypes.put(".mid", new MimeType(".mid", "audio/mid", 4));
        mimeTypes.put(".midi", new MimeType(".midi", "audio/midi", 4));
        mimeTypes.put(".amr", new MimeType(".amr", "audio/amr", 4));
        mimeTypes.put(".aac", new MimeType(".aac", "audio/x-aac", 4));
        mimeTypes.put(".m3u", new MimeType(".m3u", "audio/x-mpegurl", 4));
        mimeTypes.put(".ram", new MimeType(".ram", "audio/x-pn-realaudio", 4));
        mimeTypes.put(".ra", new MimeType(".ra", "audio/x-pn-realaudio", 4));
        mimeTypes.put(".aif", new MimeType(".aif", "audio/x-aiff", 4));
        mimeTypes.put(".aiff", new MimeType(".aiff", "audio/x-aiff", 4));
        mimeTypes.put(".mmf", new MimeType(".mmf", "audio/mmf", 4));
        mimeTypes.put(".flac", new MimeType(".flac", "audio/flac", 4));
        mimeTypes.put(".amr", new MimeType(".amr", "audio/amr", 4));
        mimeTypes.put(".ac3", new MimeType(".ac3", "audio/ac3", 4));
        mimeTypes.put(".ape", new MimeType(".ape", "audio/ape", 4));
        mimeTypes.put(".cda", new MimeType(".cda", "audio/cda", 4));
        mimeTypes.put(".au", new MimeType(".au", "audio/au", 4));


        // ".apk" is the only extension given code 7.
        mimeTypes.put(".apk", new MimeType(".apk", "application/vnd.android.package-archive", 7));

        // Extensions paired with video MIME types all get code 5, including ".mp4" and ".dat".
        mimeTypes.put(".mpeg", new MimeType(".mpeg", "video/mpeg", 5));
        mimeTypes.put(".mpg", new MimeType(".mpg", "video/mpeg", 5));
        mimeTypes.put(".mpe", new MimeType(".mpe", "video/mpeg", 5));
        mimeTypes.put(".mov", new MimeType(".mov", "video/quicktime", 5));
        mimeTypes.put(".qt", new MimeType(".qt", "video/quicktime", 5));
        mimeTypes.put(".mp4", new MimeType(".mp4", "video/mpeg", 5));
        mimeTypes.put(".3gp", new MimeType(".3gp", "video/3gpp", 5));
        mimeTypes.put(".3gpp", new MimeType(".3gpp", "video/3gpp", 5));
        mimeTypes.put(".m4u", new MimeType(".m4u", "video/vnd.mpegurl", 5));
        mimeTypes.put(".mxu", new MimeType(".mxu", "video/vnd.mpegurl", 5));
        mimeTypes.put(".flv", new MimeType(".flv", "video/flv", 5));
        mimeTypes.put(".wmx", new MimeType(".wmx", "video/x-ms-wmv", 5));
        mimeTypes.put(".avi", new MimeType(".avi", "video/x-msvideo", 5));


        mimeTypes.put(".hlv", new MimeType(".hlv", "video/hlv", 5));
        mimeTypes.put(".m3u8", new MimeType(".m3u8", "video/m3u8", 5));
        mimeTypes.put(".mkv", new MimeType(".mkv", "video/mkv", 5));
        mimeTypes.put(".rm", new MimeType(".rm", "video/rm", 5));
        mimeTypes.put(".rmvb", new MimeType(".rmvb", "video/rmvb", 5));
        mimeTypes.put(".ts", new MimeType(".ts", "video/ts", 5));
        mimeTypes.put(".dbmv", new MimeType(".dbmv", "video/dbmv", 5));
        mimeTypes.put(".f4v", new MimeType(".f4v", "video/f4v", 5));
        mimeTypes.put(".ogm", new MimeType(".ogm", "video/ogm", 5));
        mimeTypes.put(".dat", new MimeType(".dat", "video/dat", 5));
        mimeTypes.put(".divx", new MimeType(".divx", "video/divx", 5));
        mimeTypes.put(".asf", new MimeType(".asf", "video/asf", 5));
        mimeTypes.put(".mov", new MimeType(".mov", "video/mov", 5));
        mimeTypes.put(".vob", new MimeType(".vob", "video/vob", 5));

        mimeTypes.put(".h264", new MimeType(".h264", "video/h264", 5));
        mimeTypes.put(".mp4v", new MimeType(".mp4v", "video/mp4v", 5));
        mimeTypes.put(".m2ts", new MimeType(".m2ts", "video/m2ts", 5));
        mimeTypes.put(".evo", new MimeType(".evo", "video/evo", 5));
        mimeTypes.put(".tp", new MimeType(".tp", "video/tp", 5));
        mimeTypes.put(".m2ts", new MimeType(".m2ts", "video/m2ts", 5));

        // ".ab" is the only extension mapped to TYPE_ARCHIVE (8).
        mimeTypes.put(".ab", new MimeType(".ab", "zip/zip", TYPE_ARCHIVE));
    }

}
