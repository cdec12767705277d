/*
 * A dialog showing one app's name, an icon fetched over HTTP from the connected device, and a list
 * of details through AppInfoAdapter. The constructor builds the view; setPackageEntity fills in
 * the header and updateAppInfo replaces the list.
 */
package com.github.draralor.function.tools.apps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.AppInfo;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.PackageEntity;

import com.github.draralor.binding.AppInfoDialogBinding;
import res.DrawableRes;
import theme.DialogTheme;

public class AppInfoDialog extends Dialog {

    private Activity mContext;
    private AppInfoDialogBinding mBinding;
    private AppInfoAdapter mAppInfoAdapter;

    public AppInfoDialog(@NonNull Activity context) {
        super(context, DialogTheme.dialogTheme);
        this.mContext = context;
        init();
    }

    private void init() {
        mBinding = AppInfoDialogBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Must come before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());
        mAppInfoAdapter = new AppInfoAdapter(mContext);
        mBinding.recyclerView.setAdapter(mAppInfoAdapter);
        //设置宽高
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public void setPackageEntity(PackageEntity packageEntity) {
        mBinding.appName.setText(packageEntity.appName);
        DeviceEntity deviceEntity = AdbDeviceManager.getInstance(mContext.getApplicationContext()).getDeviceEntity();
        // With no connected device no request is made, and the icon stays as the layout set it.
        if (deviceEntity != null) {
            String url = "http://" + deviceEntity.ip + ":18188/package?type=1&packageName=" + packageEntity.packageName;
            // The placeholder shows while loading; a load slower than 30000 ms fails. The
            // application context ties the request to the app, not to the activity.
            Glide.with(mContext.getApplicationContext()).asDrawable().load(url).placeholder(DrawableRes.placeholder).timeout(30000).into(mBinding.icon);
        }
    }

    public void updateAppInfo(AppInfo appInfo) {
        mAppInfoAdapter.setAppInfo(appInfo);
        // The whole list is redrawn because the adapter's data is replaced in one step.
        mAppInfoAdapter.notifyDataSetChanged();
    }
}
