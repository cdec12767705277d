/*
 * Wraps one SharedPreferences file: the default preferences when the name is null, otherwise a
 * named file opened in multi-process mode. A single editor is created once and reused; each put or
 * remove applies right away through EditorCompat, so edits never pile up across calls. Setters
 * return the same instance for chaining, and getters default to false and an empty string.
 */
package app.lib.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.content.SharedPreferencesCompat;

import java.util.HashSet;

public class SharedPrefs {

    static {
        new HashSet<>(0);
    }

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Used to apply each edit asynchronously instead of committing it on the calling thread.
     */
    private SharedPreferencesCompat.EditorCompat editorCompat = SharedPreferencesCompat.EditorCompat.getInstance();

    private Context context;

    private String name = "SharedData";

    public SharedPrefs(Context ctx, String name) {
        this.context = ctx.getApplicationContext();
        if (name == null) {//null 获取本东default preference
            // Uses the caller's context directly here, while the named branch uses the application
            // context.
            preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        } else {
            preferences = this.context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        }
        // One editor serves every setter; since each setter applies immediately, no change is left
        // pending between calls.
        editor = preferences.edit();
        this.name = name;
        Log.i("SharedPreferencesUtils", "SharedPreferencesUtils: " + name);
    }


    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public SharedPrefs putString(String key, String value) {
        editor.putString(key, value);
        editorCompat.apply(editor);
        return this;
    }

    public SharedPrefs putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editorCompat.apply(editor);
        return this;
    }

    public SharedPrefs remove(String key) {
        editor.remove(key);
        editorCompat.apply(editor);
        return this;
    }
}
