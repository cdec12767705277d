/*
 * Keeps the terminal's command history in insertion order, stored as JSON under one key in the
 * History preferences. add appends, drops the oldest entries beyond maxSize and writes the whole
 * list back; restore merges the saved list in once. maxSize starts at 0, so setMaxSize must come
 * before add, or each added command is trimmed away at once.
 */
package app.lib.terminal.store;

import app.lib.common.util.SharedPrefs;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public class HistoryStore {
    private boolean loaded = false;
    private int maxSize;
    private Context context;
    private SharedPrefs storage;
    private Gson gson;
    private List<String> items;
    private static HistoryStore instance;
    private HistoryStore(Context context) {
        this.context = context.getApplicationContext();
        items = Collections.synchronizedList(new LinkedList<>());
        Collections.synchronizedSet(new LinkedHashSet<>());
        storage = new SharedPrefs(this.context, "History");
        gson = new Gson();
    }

    private void trimToMax() {
        if (items.size() > maxSize) {
            // Removes the first size minus maxSize entries, walking down so indices stay valid:
            // with 12 items and maxSize 10, i runs 1 then 0, dropping the two oldest.
            for (int i = items.size() - maxSize - 1; i >= 0; --i) {
                items.remove(i);
            }
        }
    }

    public static HistoryStore getInstance(Context context) {
        if (instance == null) {
            synchronized (HistoryStore.class) {
                if (instance == null) {
                    instance = new HistoryStore(context);
                }
            }
        }
        return instance;
    }

    private void loadHistory() {
        if (loaded) return;
        String json = storage.getString("SH_KEY_HISTORY");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            List<String> list = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (list == null || list.size() == 0) return;
            items.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveHistory() {
        // An empty list is never written, so the stored JSON keeps its last non-empty value.
        if (items.size() == 0) return;
        String json = gson.toJson(items);
        storage.putString("SH_KEY_HISTORY", json);
    }

    public void add(String command) {
        items.add(command);
        trimToMax();
        saveHistory();
    }

    public List<String> getItems() {
        // The live synchronized list is returned, so callers see the stored items and can change
        // them directly.
        return items;
    }

    public void restore() {
        // 恢复缓存, 只加载一次
        loadHistory();
        loaded = true;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        // history limit
        trimToMax();
    }
}
