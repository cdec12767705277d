/*
 * Turns one AppInfo into a fixed sequence of label/value pairs and shows each pair in a caption
 * row. setAppInfo resolves the label strings through the activity and caches the pairs, so
 * getItemCount and onBindViewHolder only read the cached rows. The rows keep field order: package
 * name, version name and code, uid, min and target SDK, first install and last update time, then
 * source and data directories.
 */
package com.github.draralor.function.tools.apps;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.binding.CaptionBinding;
import com.github.draralor.function.tools.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

import res.AppStringIds;

/**
 * Rows of the app-info dialog, one label and value per AppInfo field, laid out like the device
 * info rows.
 */
public class AppInfoAdapter extends RecyclerView.Adapter<AppInfoAdapter.ItemViewHolder> {
    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Final and filled in place: setAppInfo clears and refills this same list rather than
     * replacing it.
     */
    private final List<String[]> rows = new ArrayList<>();

    public AppInfoAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Rebuilds the rows from appInfo (null clears them); the caller notifies the change.
     */
    public void setAppInfo(AppInfo appInfo) {
        // Clearing first keeps a second call from appending to the old rows; a null AppInfo
        // therefore leaves zero rows.
        rows.clear();
        if (appInfo == null) {
            return;
        }
        // A non-null AppInfo always yields exactly ten rows, even when some of its fields are
        // null, since addRow adds the pair whatever the value.
        addRow(AppStringIds.appInfoPackageName, appInfo.packageName);
        addRow(AppStringIds.appInfoVersionName, appInfo.versionName);
        addRow(AppStringIds.appInfoVersionCode, appInfo.versionCode);
        addRow(AppStringIds.appInfoUid, appInfo.uid);
        addRow(AppStringIds.appInfoMinSdk, appInfo.minSdkVersion);
        addRow(AppStringIds.appInfoTargetSdk, appInfo.targetSdkVersion);
        addRow(AppStringIds.appInfoFirstInstallTime, appInfo.firstInstallTime);
        addRow(AppStringIds.appInfoLastUpdateTime, appInfo.lastUpdateTime);
        addRow(AppStringIds.appInfoSourceDir, appInfo.sourceDir);
        addRow(AppStringIds.appInfoDataDir, appInfo.dataDir);
    }

    private void addRow(int titleRes, String value) {
        // Each row is a two-element array: index 0 is the label, resolved now, and index 1 is the
        // value as given, possibly null.
        rows.add(new String[]{activity.getString(titleRes), value});
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(CaptionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Same order as DeviceInfoAdapter: the title goes to titleText, the value to valueText.
        String[] row = rows.get(position);
        holder.binding.titleText.setText(row[0]);
        holder.binding.valueText.setText(row[1]);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final CaptionBinding binding;

        ItemViewHolder(@NonNull CaptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
