/*
 * Builds a centred dialog, using the BottomSheetEdit style, that lists a fixed set of app actions
 * and shows one package's name and icon. The constructor inflates the layout, fills the adapter
 * from getFunctions and sizes the window. setPackageEntity then fills the header. A click on any
 * list item is forwarded to whatever listener setOnClickListener stored. The binding exists from
 * construction, so the listener and the package may be set in either order, before or after show.
 */
package com.github.draralor.function.tools.apps;

import com.github.draralor.binding.DialogAppsMoreBinding;

import res.AppStringIds;
import res.DrawableRes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.draralor.function.tools.entity.PackageEntity;

import java.util.ArrayList;
import java.util.List;

import theme.AppStyleIds;

public class AppsMoreDialog extends Dialog {
    private DialogAppsMoreBinding mBinding;
    private Activity mContext;
    private AppFunctionAdapter mAppFunctionAdapter;
    /**
     * Null until setOnClickListener runs; item clicks are dropped while it is null.
     */
    private AppsMoreDialog.OnItemClickListener mSOnClickListener;
    private PackageEntity mPackageEntity;


    public AppsMoreDialog(@NonNull Activity context) {
        super(context, AppStyleIds.BottomSheetEdit);
        mContext = context;
        init();
    }

    /**
     * Returns a new list on each call; each entry gets a number, an icon and a label. The numbers
     * are not contiguous (8, 12, 16 and 17 are absent), and list order is not numeric order: 18 is
     * added before 15 and 13.
     */
    private List<AppFunctionItem> getFunctions(){
        List<AppFunctionItem> items = new ArrayList<>();
        items.add(new AppFunctionItem(1, DrawableRes.base0_hms_view_backup, mContext.getString(AppStringIds.backup_launch)));
        items.add(new AppFunctionItem(2, DrawableRes.base0_hms_view_clear, mContext.getString(AppStringIds.clear)));
        items.add(new AppFunctionItem(3, DrawableRes.base0_hms_view_uninstall, mContext.getString(AppStringIds.package_options_uninstall)));
        items.add(new AppFunctionItem(4, DrawableRes.base0_hms_view_boot, mContext.getString(AppStringIds.package_options_boot)));
        items.add(new AppFunctionItem(5, DrawableRes.base0_hms_view_freeze, mContext.getString(AppStringIds.package_options_forbidden)));
        items.add(new AppFunctionItem(6, DrawableRes.base0_hms_view_kill, mContext.getString(AppStringIds.package_options_kill)));
        items.add(new AppFunctionItem(7, DrawableRes.base0_hms_view_clean, mContext.getString(AppStringIds.package_options_clean)));
        items.add(new AppFunctionItem(9, DrawableRes.base0_hms_view_detail, mContext.getString(AppStringIds.package_options_details)));
        items.add(new AppFunctionItem(10, DrawableRes.base0_hms_view_delete, mContext.getString(AppStringIds.base_0_delete)));
        items.add(new AppFunctionItem(11, DrawableRes.base0_hms_view_install, mContext.getString(AppStringIds.install)));
        items.add(new AppFunctionItem(18, DrawableRes.base0_hms_view_install_version, mContext.getString(AppStringIds.install_to_version)));
        items.add(new AppFunctionItem(15, DrawableRes.base0_hms_view_install_update, mContext.getString(AppStringIds.install_to_update)));
        // 13 and 14 share the same icon and differ only in number and label.
        items.add(new AppFunctionItem(13, DrawableRes.base0_hms_view_share, mContext.getString(AppStringIds.package_options_extract)));
        items.add(new AppFunctionItem(14, DrawableRes.base0_hms_view_share, mContext.getString(AppStringIds.package_options_share)));
        return items;
    }

    private void init(){
        // The binding is inflated with no parent, so the window size is set afterwards through its
        // layout params.
        mBinding = DialogAppsMoreBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // This must come before setContentView, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());

        mAppFunctionAdapter = new AppFunctionAdapter(mContext);
        mBinding.recyclerView.setAdapter(mAppFunctionAdapter);
        // The adapter's click is relayed through the field at click time, so a listener set after
        // construction still receives it.
        mAppFunctionAdapter.setOnItemClickListener(new AppFunctionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AppFunctionItem item) {
                if (mSOnClickListener != null){
                    mSOnClickListener.onItemClick(item);
                }
            }
        });
        mAppFunctionAdapter.setItems(getFunctions());
        mAppFunctionAdapter.notifyDataSetChanged();

        // The window is sized to its content and centred, and touching outside cancels the dialog.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener){
        mSOnClickListener = onItemClickListener;
    }

    /**
     * The entity must not be null, because its appName is read straight away.
     */
    public void setPackageEntity(PackageEntity entity){
        mPackageEntity = entity;
        mBinding.appNameText.setText(mPackageEntity.appName);

        // The icon is fetched from the current device over HTTP; with no current device, this call
        // leaves the icon view unchanged.
        DeviceEntity deviceEntity = AdbDeviceManager.getInstance(mContext.getApplicationContext()).getCurrentDevice();
        if (deviceEntity != null){
            String iconUrl = "http://" +
                    deviceEntity.ip +
                    ":" +
                    18188 +
                    "/" +
                    "package" +
                    "?" +
                    "type=" +
                    1 +
                    "&packageName=" +
                    mPackageEntity.packageName;
            // The application context ties the load to the app rather than to this activity's
            // lifecycle. The placeholder shows until the image arrives, and 30 * 1000 gives 30000
            // ms before the request gives up.
            Glide.with(mContext.getApplicationContext())
                    .asDrawable()
                    .load(iconUrl)
                    .placeholder(DrawableRes.base_0_icon_place_holder)
                    .timeout(30 * 1000)
                    .into(mBinding.appIcon);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(AppFunctionItem item);
    }
}
