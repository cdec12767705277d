/*
 * Builds and launches system intents: restarting or resetting the app, composing email, sharing an
 * image or text, opening URLs, store pages and settings, and reading the version name. Every
 * launch goes through the wrapper method at the end, which logs a fixed message and skips a null
 * intent. Methods without FLAG_ACTIVITY_NEW_TASK, such as restartApp, need an Activity context.
 * Only openUrl catches the failure when no app can handle an intent.
 */
package app.lib.common.util;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.safedk.android.utils.Logger;

import java.io.File;

public class IntentUtils {

    /**
     * Starts the app's launcher intent with CLEAR_TOP and then kills the current process, so the
     * app comes back up in a new process.
     */
    public static void restartApp(Context context) {
        Intent i = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, i);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // Subject and body are URI-encoded, but the recipient is inserted as given; ACTION_SENDTO
        // with mailto limits the choice to mail apps.
        Uri uri = Uri.parse("mailto:" + to + "?subject="
                + Uri.encode(subject) + "&body=" + Uri.encode(body));
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }

    /**
     * Returns without doing anything for an empty path.
     */
    public static void shareImage(Context context, String imgPath, String pkg) {
        if (TextUtils.isEmpty(imgPath)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, pkg, new File(imgPath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(new File(imgPath));
        }
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }

    /**
     * Does nothing unless both the content and the chooser title are non-empty.
     */
    public static void shareText(Context context, String shareContent, String shareTitle) {
        if (!TextUtils.isEmpty(shareContent) && !TextUtils.isEmpty(shareTitle)) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", shareContent);
            Intent chooser = Intent.createChooser(intent, shareTitle);
            // The chooser is the intent actually started, so it needs its own NEW_TASK flag.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, chooser);
        }
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the package's page in the given store app, or in the browser when no store app
     * handles it.
     */
    public static void openStore(Context context, String pkg, String storePkg) {
        // The market URI is bound to the store package, so it resolves only when that store app is
        // installed and handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        intent.setPackage(storePkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!isIntentResolvable(context, intent)) {
            // The fallback web link has no package set, so any browser can open it.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // True when some activity resolves the intent with flags 0.
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty string when the package lookup fails.
            return "";
        }
    }

    public static void openAllFilesAccessSettings(Context context) {
        // This settings action exists only on newer platform versions; when nothing resolves it,
        // the app's own details screen is opened instead.
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        if (!isIntentResolvable(context, intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        // Added after the choice so both the primary and the fallback intent get it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }

    /**
     * Erases all of this app's user data; the system then stops the app.
     */
    public static void resetApp(Context context) {
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
    }

    /**
     * Logs a fixed message before each launch and returns without starting anything for a null
     * intent; exceptions from startActivity reach the caller.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
