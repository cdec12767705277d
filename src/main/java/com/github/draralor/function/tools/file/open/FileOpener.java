/*
 * Opens a local path or remote URL in a viewer by building an ACTION_VIEW intent for it.
 * openByType asks FileTypeRegistry for a numeric type code and hands the path to one of the
 * per-kind openers. Each opener rejects an empty path and turns a string starting with "http" into
 * a parsed URI. A local path becomes a FileProvider content URI on Android N and later, or a file
 * URI before that. The opener then sets a MIME type and starts the activity, except that remote
 * images go to an in-app activity looked up through ActivityRouter.
 */
package com.github.draralor.function.tools.file.open;

import app.lib.common.util.IntentUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.github.draralor.function.tools.file.FileItem;
import com.github.brisarex.component.ActivityRouter;

import java.io.File;

public class FileOpener {

    /**
     * Returns false for type codes that have no opener; otherwise returns whatever the chosen
     * opener returns. Files of unknown type go to openDocument, which works out a MIME type from
     * the extension instead of using a fixed family.
     */
    public static boolean openByType(Context context, FileItem item) {
        // file type codes as reported by FileTypeRegistry
        int fileType = FileTypeRegistry.getInstance(context).getFileTypeOfPath(item.path);
        switch (fileType) {
            case 4:
                return openAudio(context, item.path);
            case FileTypeRegistry.TYPE_UNKOWN:
                return openDocument(context, item.path);
            case 3:
                return openImage(context, item.path);
            case 5:
                return openVideo(context, item.path);
            case 7:
                return openApk(context, item.path);
            default:
                return false;
        }
    }

    /**
     * Unlike the other openers, there is no isIntentResolvable check before startActivity here.
     */
    public static boolean openApk(Context context, String executableFile) {
        if (TextUtils.isEmpty(executableFile)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a non-Activity
        // context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        // Remote files come as agent URLs, like in the other openers.
        if (executableFile.startsWith("http")) {
            uri = Uri.parse(executableFile);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(executableFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File(executableFile));
        }
        // The fixed package-archive type routes the intent to the package installer whatever the
        // file's extension is.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
        return true;
    }

    /**
     * Returns false only for a null or empty path. Otherwise it returns true once it completes,
     * even when no installed app accepts the intent and nothing is started. openDocument,
     * openVideo and openImage follow the same contract.
     */
    public static boolean openAudio(Context context, String audioFile) {
        if (TextUtils.isEmpty(audioFile)) {
            return false;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (audioFile.startsWith("http")) {
            uri = Uri.parse(audioFile);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(audioFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(audioFile));
            }
        }

        intent.setDataAndType(uri, "audio/*");
        if (IntentUtils.isIntentResolvable(context, intent)) {
            context.startActivity(intent);
        }
        return true;
    }

    public static boolean openDocument(Context context, String documentFile) {
        if (TextUtils.isEmpty(documentFile)) {
            return false;
        }
        // Starts as the whole string, so a remote URL's extension is taken after its last dot. For
        // a local path only the file name is kept, so dots in directory names are ignored.
        String fileName = documentFile;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (documentFile.startsWith("http")) {
            uri = Uri.parse(documentFile);
        } else {
            fileName = new File(documentFile).getName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(documentFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(documentFile));
            }
        }
        // Example: /sdcard/Download/Report.PDF gives the name Report.PDF and then the extension
        // pdf. A name without a dot is passed to the lookup unchanged.
        if (fileName.contains(".")) {
            fileName = fileName.substring(fileName.lastIndexOf(".") + 1);
            fileName = fileName.toLowerCase();
        }

        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        mimeTypeMap.getMimeTypeFromExtension(fileName);
        // MimeTypeMap returns null for an extension it does not know, and the intent then carries
        // the URI with no type.
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(fileName);
        intent.setDataAndType(uri, mimeType);
        if (IntentUtils.isIntentResolvable(context, intent)) {
            context.startActivity(intent);
        }
        return true;
    }

    public static boolean openVideo(Context context, String videoFile) {
        if (TextUtils.isEmpty(videoFile)) {
            return false;
        }

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (videoFile.startsWith("http")) {
            uri = Uri.parse(videoFile);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(videoFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(videoFile));
            }
        }

        intent.setDataAndType(uri, "video/*");
        if (IntentUtils.isIntentResolvable(context, intent)) {
            context.startActivity(intent);
        }
        return true;
    }

    public static boolean openImage(Context context, String imageFile) {
        if (TextUtils.isEmpty(imageFile)) {
            return false;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (imageFile.startsWith("http")) {
            // Remote images are not offered to outside apps. The parsed URL goes straight to the
            // in-app viewer, and true is returned without a resolution check.
            openImageViewer(Uri.parse(imageFile), context);
            return true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imageFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(imageFile));
            }
        }

        intent.setDataAndType(uri, "image/*");
        if (IntentUtils.isIntentResolvable(context, intent)) {
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * Starts the activity class that ActivityRouter maps to the KEY_IMAGE key, passing the image
     * URI as the intent data. The router is obtained with the application context, while the
     * intent is built against the caller's context.
     */
    private static void openImageViewer(Uri uri, Context context) {
        ActivityRouter activityRouter = ActivityRouter.getInstance(context.getApplicationContext());
        Intent intent = new Intent();
        intent.setData(uri);
        intent.setClass(context, activityRouter.getActivityClass("KEY_IMAGE"));
        // setFlags replaces rather than adds, so this intent carries only FLAG_ACTIVITY_NEW_TASK,
        // which lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
