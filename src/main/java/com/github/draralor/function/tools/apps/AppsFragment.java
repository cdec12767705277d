/*
 * Shows the device's packages in a RecyclerView, filtered by a search box and a system-apps
 * checkbox, and runs per-package actions through an AppsPresenter. The presenter hands the full
 * list to updatePackageEntities. filterSystemApp then derives the non-system subset, and flushApps
 * filters on a ThreadPool thread and passes the result to the adapter one second later, behind a
 * loading spinner. The adapter data observer hides that spinner on the next notify. The
 * main-looper Handler debounces search input and delayed reloads, and each presenter callback
 * posts its UI work to the root view's queue. Lifecycle order matters: onCreateView creates the
 * binding before onActivityCreated runs init, initView and initContract in turn.
 */
package com.github.draralor.function.tools.apps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;
import com.github.draralor.function.tools.entity.AppInfo;
import com.github.draralor.function.tools.entity.PackageEntity;
import com.github.tordeza.dialog.ProgressDialog;
import com.github.tordeza.dialog.StandardTitleDoubleButtonDialog;

import java.util.ArrayList;
import java.util.List;

import resources.AppStringIds;

import com.github.draralor.binding.AppsBinding;

import app.lib.common.net.ThreadPool;

import com.github.draralor.function.PermissionChecker;

import app.lib.common.util.IntentUtils;

public class AppsFragment extends BaseAdapterSizeFragment implements AppsView {
    // application type if the application is all apps
    public static final int TYPE_ALL_APPS = 1;
    // application type if the application is running apps
    public static final int TYPE_RUNNING_APPS = 2;

    /**
     * Handler message code that re-runs flushApps with the current search text and checkbox state.
     */
    private static final int MSG_FILTER_NAME = 1;
    /**
     * Handler message code that asks the presenter to reload the package list.
     */
    private static final int MSG_RELOAD = 2;
    private AppsBinding mBinding;
    private AppsPresenter mPresenter;
    private AppsAdapter mAppsAdapter;
    private ProgressDialog mDownloadDialog;
    /**
     * Read by initView and initContract, so setAppType must be called before onActivityCreated for
     * the type to take effect.
     */
    private int mAppType = TYPE_ALL_APPS;
    /**
     * Tracks whether mAdapterDataObserver is registered, because RecyclerView's observable throws
     * IllegalStateException on a duplicate register or an unregister of an observer it does not
     * hold.
     */
    private boolean mIsRegisterAdapterDataObserver = false;
    /**
     * Full list from the presenter; becomes null when updatePackageEntities receives null.
     */
    private List<PackageEntity> mPackageEntities = new ArrayList<>();
    /**
     * Non-system subset of mPackageEntities, cleared and refilled in place by filterSystemApp.
     */
    private List<PackageEntity> mUserPackageEntities = new ArrayList<>();
    /**
     * Last list handed to the adapter; the add-all button iterates it.
     */
    private List<PackageEntity> mFilterPackageEntities = new ArrayList<>();
    /**
     * Fires after notifyDataSetChanged and swaps the loading spinner for the list; flushApps
     * detaches it while the spinner is shown so that only its own delayed notify can hide the
     * spinner again.
     */
    private RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Bound to the main looper, so messages handled here start flushApps and loadApps from the UI
     * thread.
     */
    private Handler mH = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FILTER_NAME:
                    flushApps();
                    break;
                case MSG_RELOAD:
                    // mPresenter is set only through setPresenter, so a reload before that is
                    // skipped.
                    if (mPresenter != null) {
                        mPresenter.loadApps();
                    }
                    break;
            }
        }
    };

    private void failed() {
        // Posting lets this be called from any thread; the toast uses the application context
        // rather than the activity.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.failedMessage), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Picks the full list when the checkbox is checked and the user-only list otherwise, then
     * keeps entries whose appName contains the search text ignoring case; for example, "CALC"
     * matches an app named "Calculator". It is called from a ThreadPool thread in flushApps and
     * always returns a new list, possibly empty.
     */
    private List<PackageEntity> filterName() {
        List<PackageEntity> packageEntities = new ArrayList<>();

        List<PackageEntity> selectPackages;
        if (mBinding.systemAppsCheckBox.isChecked()) {
            selectPackages = mPackageEntities;
        } else {
            selectPackages = mUserPackageEntities;
        }
        String name = mBinding.searchEdit.getText().toString();

        // Only the full list can be null here (after updatePackageEntities(null)), and that yields
        // an empty result.
        if (selectPackages == null) {
            return packageEntities;
        }
        if (TextUtils.isEmpty(name)) {
            // Copying keeps the result separate from mUserPackageEntities, which filterSystemApp
            // clears and refills in place.
            packageEntities = new ArrayList<>(selectPackages);
        } else {
            for (PackageEntity packageEntity : selectPackages) {
                // Entries with no name are dropped only when searching; with an empty search they
                // are kept by the copy above.
                if (packageEntity.appName == null) {
                    continue;
                }
                if (packageEntity.appName.toLowerCase().contains(name.toLowerCase())) {
                    packageEntities.add(packageEntity);
                }
            }
        }
        return packageEntities;
    }

    /**
     * Must run before flushApps whenever mPackageEntities changes, or the unchecked view filters a
     * stale user list.
     */
    private void filterSystemApp() {
        if (mPackageEntities == null) {
            return;
        }
        mUserPackageEntities.clear();
        for (PackageEntity packageEntity : mPackageEntities) {
            if (!packageEntity.isSystemApp) {
                mUserPackageEntities.add(packageEntity);
            }
        }
    }

    /**
     * Three steps: filter on a worker thread; post to the UI queue to detach the observer and show
     * the spinner; post again with a 1000 ms delay to reattach the observer and push the list.
     * Both posts go to the same queue, so the delayed one runs after the first. Overlapping calls
     * each schedule their own delayed push; for example, two checkbox toggles 300 ms apart push
     * twice, and the list from the later one stays.
     */
    private void flushApps() {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<PackageEntity> entities = filterName();
                mFilterPackageEntities = entities;
                mBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsRegisterAdapterDataObserver) {
                            mAppsAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
                            mIsRegisterAdapterDataObserver = false;
                        }
                        mBinding.recyclerView.setVisibility(View.GONE);
                        mBinding.loadingView.setVisibility(View.VISIBLE);
                        // Restarts the spinner's indeterminate animation each time it is shown
                        // again.
                        mBinding.loadingView.getIndeterminateDrawable().start();
                    }
                });

                mBinding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reattaching before notifyDataSetChanged is what lets onChanged hide the
                        // spinner for this push.
                        if (!mIsRegisterAdapterDataObserver) {
                            mAppsAdapter.registerAdapterDataObserver(mAdapterDataObserver);
                            mIsRegisterAdapterDataObserver = true;
                        }

                        mAppsAdapter.setData(entities);
                        mAppsAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });


    }

    /**
     * Fills the dialog with the app info and its entity before showing it; called via showAppInfo
     * on the UI thread.
     */
    private void showAppInfoDialog(AppInfo appInfo, PackageEntity packageEntity) {
        AppInfoDialog appInfoDialog = new AppInfoDialog(getActivity());
        appInfoDialog.updateAppInfo(appInfo);
        appInfoDialog.setPackageEntity(packageEntity);
        appInfoDialog.show();
    }

    /**
     * Dispatches on the chosen item's id. Ids 1 and 2 need PermissionChecker.checkPermission(...,
     * 3); the other handled ids need root. When a check fails, a request is made and the more
     * dialog stays open without acting. Ids not listed are ignored.
     */
    private void showAppsMoreDialog(final PackageEntity packageEntity) {
        AppsMoreDialog appsMoreDialog = new AppsMoreDialog(getActivity());
        appsMoreDialog.setPackageEntity(packageEntity);
        appsMoreDialog.setOnClickListener(new AppsMoreDialog.OnItemClickListener() {
            @Override
            public void onItemClick(AppFunctionItem moreItem) {
                switch (moreItem.id) {
                    case 1:
                        // break without dismiss leaves the more dialog visible so the user can
                        // retry after granting.
                        if (!PermissionChecker.checkPermission(getContext(), 3)) {
                            PermissionChecker.requestPermission(getActivity());
                            break;
                        }
                        mPresenter.startPackage(packageEntity);
                        appsMoreDialog.dismiss();
                        break;
                    case 2:
                        if (!PermissionChecker.checkPermission(getContext(), 3)) {
                            PermissionChecker.requestPermission(getActivity());
                            break;
                        }
                        mPresenter.openApp(packageEntity);
                        appsMoreDialog.dismiss();
                        break;
                    case 3:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        // Uninstall is not run directly; a confirmation dialog titled with the app
                        // name runs it only on the positive button, and its text differs for
                        // system and user apps.
                        final StandardTitleDoubleButtonDialog uninstallDialog = new StandardTitleDoubleButtonDialog(getActivity());
                        uninstallDialog.setTitle(packageEntity.appName);
                        if (packageEntity.isSystemApp) {
                            uninstallDialog.setContent(getString(AppStringIds.uninstallSystemContent));
                        } else {
                            uninstallDialog.setContent(getString(AppStringIds.uninstallUserContent));
                        }

                        uninstallDialog.setPositiveButtonText(getString(AppStringIds.confirmButton));
                        uninstallDialog.setNegativeButtonText(getString(AppStringIds.cancelButton));
                        uninstallDialog.setOnClickListener(new StandardTitleDoubleButtonDialog.DoubleButtonListener() {
                            @Override
                            public void onNegativeClick() {
                                uninstallDialog.dismiss();
                            }

                            @Override
                            public void onPositiveClick() {
                                mPresenter.uninstallPackage(packageEntity);
                                uninstallDialog.dismiss();
                            }
                        });
                        uninstallDialog.show();
                        // The more dialog closes at once while the confirmation dialog stays up.
                        appsMoreDialog.dismiss();
                        break;
                    case 6:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        mPresenter.clearPackageData(packageEntity);
                        appsMoreDialog.dismiss();
                        break;
                    case 7:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        mPresenter.clearCache(packageEntity);
                        appsMoreDialog.dismiss();
                        break;
                    case 9:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        mPresenter.disablePackage(packageEntity);
                        appsMoreDialog.dismiss();

                        // Dropping any pending reload first means several disable or enable
                        // actions within 500 ms produce one reload, 500 ms after the last.
                        mH.removeMessages(MSG_RELOAD);
                        mH.sendEmptyMessageDelayed(MSG_RELOAD, 500);
                        break;
                    case 10:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        mPresenter.enablePackage(packageEntity);
                        appsMoreDialog.dismiss();

                        mH.removeMessages(MSG_RELOAD);
                        mH.sendEmptyMessageDelayed(MSG_RELOAD, 500);
                        break;
                    case 11:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        mPresenter.clearCache(packageEntity);
                        appsMoreDialog.dismiss();
                        break;
                    case 13:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        // Opens the store listing for this package name using the given store
                        // package.
                        IntentUtils.openStore(getContext(), packageEntity.packageName, "com.android.vending");
                        appsMoreDialog.dismiss();
                        break;
                    case 14:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        mPresenter.downloadPackage(packageEntity);
                        appsMoreDialog.dismiss();
                        break;
                    case 15:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        mPresenter.revokePermissions(packageEntity);
                        appsMoreDialog.dismiss();
                        break;
                    case 18:
                        if (!PermissionChecker.isRoot(getActivity())) {
                            PermissionChecker.requestRoot(getActivity());
                            break;
                        }
                        mPresenter.forceStopPackage(packageEntity);
                        appsMoreDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });

        appsMoreDialog.show();
    }

    /**
     * Creates fresh lists and the adapter; must run before initView, which attaches this adapter
     * and registers the observer on it.
     */
    public void init() {
        mFilterPackageEntities = new ArrayList<>();
        mUserPackageEntities = new ArrayList<>();
        mAppsAdapter = new AppsAdapter(getContext());
        mAppsAdapter.setOnAppActionListener(new AppsAdapter.OnAppActionListener() {
            @Override
            public void onAppClick(PackageEntity packageEntity) {
                // A tap opens the app only once the permission check with code 3 passes; otherwise
                // the request is made and the tap does nothing.
                if (!PermissionChecker.checkPermission(getContext(), 3)) {
                    PermissionChecker.requestPermission(getActivity());
                    return;
                }
                mPresenter.openApp(packageEntity);
            }

            @Override
            public void onAppLongClick(PackageEntity packageEntity) {
                showAppsMoreDialog(packageEntity);
            }
        });
    }

    /**
     * Builds the presenter around this view, passes the current app type, and starts the first
     * load.
     */
    public void initContract() {
        AppsPresenterImpl appsPresenter = new AppsPresenterImpl(getContext(), this);
        appsPresenter.setAppType(mAppType);
        appsPresenter.loadApps();
    }

    public void initView() {
        mBinding.recyclerView.setAdapter(mAppsAdapter);
        // The spinner stays visible until the first adapter notify reaches the observer.
        mBinding.loadingView.setVisibility(View.VISIBLE);
        mBinding.systemAppsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checkbox change re-filters at once, with no debounce.
                flushApps();
            }
        });
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending filter and schedules a new one, so typing "abc"
                // quickly runs flushApps once, 500 ms after the last key.
                mH.removeMessages(MSG_FILTER_NAME);
                mH.sendEmptyMessageDelayed(MSG_FILTER_NAME, 500);
            }
        });

        // The add-all button shows only for running apps; any other type leaves its layout
        // visibility unchanged.
        if (mAppType == TYPE_ALL_APPS) {
            mBinding.addAllButton.setVisibility(View.GONE);
        } else if (mAppType == TYPE_RUNNING_APPS) {
            mBinding.addAllButton.setVisibility(View.VISIBLE);
        }

        mBinding.addAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionChecker.isRoot(getActivity())) {
                    PermissionChecker.requestRoot(getActivity());
                    return;
                }
                // Uses the list last pushed by flushApps, skips system apps, and asks the
                // presenter to clear data for each remaining entry.
                for (PackageEntity packageEntity : mFilterPackageEntities) {
                    if (packageEntity.isSystemApp) {
                        continue;
                    }
                    mPresenter.clearPackageData(packageEntity);
                }
            }
        });

        // Registers early so that any notify before the first flushApps also hides the spinner.
        if (!mIsRegisterAdapterDataObserver) {
            mAppsAdapter.registerAdapterDataObserver(mAdapterDataObserver);
            mIsRegisterAdapterDataObserver = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: the adapter must exist before the view binds it, and the view must be
        // ready before the presenter can deliver data.
        init();
        initView();
        initContract();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding is kept for all later view
        // access.
        mBinding = AppsBinding.inflate(getLayoutInflater());

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the registration so the flag and the adapter agree when the view is rebuilt.
        if (mIsRegisterAdapterDataObserver) {
            mAppsAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
            mIsRegisterAdapterDataObserver = false;
        }
    }

    @Override
    public void onExecuteFail() {
        // Presenter callbacks may arrive off the UI thread, so the toast is posted to the root
        // view's queue.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), getString(AppStringIds.failedMessage), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onExecuteSuccess() {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), getString(AppStringIds.suMessage), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onNoDeviceConnected() {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.noDeviceMessage), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, but only once a presenter has been set.
        if (mPresenter != null) {
            mPresenter.loadApps();
        }
    }

    /**
     * After an uninstall has succeeded, asks the presenter to reload the app list
     */
    @Override
    public void onUninstallSuccess() {
        // Reloads so the removed package leaves the list.
        if (mPresenter != null) {
            mPresenter.loadApps();
        }
    }

    /**
     * Set application type
     *
     * @param appType Application type this fragment want to display
     */
    public void setAppType(int appType) {
        this.mAppType = appType;
    }

    /**
     * Every mPresenter call in this class goes through the instance given here.
     */
    public void setPresenter(AppsPresenter appsPresenter) {
        this.mPresenter = appsPresenter;
    }

    @Override
    public void showAppInfo(final AppInfo appInfo, final PackageEntity packageEntity) {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                showAppInfoDialog(appInfo, packageEntity);
            }
        });
    }

    @Override
    public void showDumpsysPackage(final String dumpsysData, PackageEntity packageEntity) {
        // Built and shown on the UI thread with the raw dump text as its content.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                DumpsysPackageDialog dumpsysPackageDialog = new DumpsysPackageDialog(getActivity());
                dumpsysPackageDialog.setContentText(dumpsysData);
                dumpsysPackageDialog.show();
            }
        });
    }

    @Override
    public void startLoading() {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mBinding.loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void stopLoading() {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mBinding.loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void updateAppFailed() {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mBinding.loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void updatePackageEntities(final List<PackageEntity> packageEntities) {

        // The reference is kept as given, so filterName and filterSystemApp read the presenter's
        // list object.
        this.mPackageEntities = packageEntities;

        // A null list only hides the spinner; the adapter keeps whatever it was last showing.
        if (packageEntities == null) {
            mBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    mBinding.loadingView.setVisibility(View.GONE);
                }
            });
        } else {
            // The user subset is rebuilt first so flushApps filters the matching list.
            filterSystemApp();
            flushApps();
        }
    }

    /**
     * Each specific failure callback below shows the same generic failure toast through
     * onExecuteFail.
     */
    @Override
    public void onUninstallFailed() {
        onExecuteFail();
    }

    @Override
    public void onClearDataFailed() {
        onExecuteFail();
    }

    @Override
    public void onDisableAppFailed() {
        onExecuteFail();
    }

    @Override
    public void onEnableAppFailed() {
        onExecuteFail();
    }

    @Override
    public void startPackageFailed() {
        onExecuteFail();
    }

    @Override
    public void onForceStopFailed() {
        onExecuteFail();
    }

    /**
     * Shows a progress dialog for the APK backup; its cancel button stops the download.
     */
    @Override
    public void onDownloadStart(final PackageEntity packageEntity) {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Any earlier progress dialog is closed first, so at most one is tracked in
                // mDownloadDialog.
                dismissDownloadDialog();
                mDownloadDialog = new ProgressDialog(getActivity());
                mDownloadDialog.init();
                mDownloadDialog.setTitle(packageEntity.appName);
                mDownloadDialog.setSOnClickListener(new ProgressDialog.ProgressButtonListener() {
                    @Override
                    public void onButtonClick() {
                        if (mPresenter != null) {
                            // The cancel button only asks the presenter to stop; the dialog is
                            // closed when onDownloadCancel arrives.
                            mPresenter.cancelDownload();
                        }
                    }
                });
                mDownloadDialog.show();
            }
        });
    }

    @Override
    public void onProgress(final long finished, final long total) {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // total is -1 when the size is unknown; the bar then stays where it is.
                if (mDownloadDialog != null && total > 0) {
                    // The product is computed in long before dividing, so large byte counts do not
                    // overflow int; finished equal to total gives MAX_PROGRESS, and half of total
                    // gives half of it.
                    mDownloadDialog.setProgress((int) (finished * ProgressDialog.MAX_PROGRESS / total));
                }
            }
        });
    }

    @Override
    public void onDownloadEnd(final String savePath) {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                dismissDownloadDialog();
                // The save path is appended directly after the localized prefix.
                Toast.makeText(getActivity(), getString(AppStringIds.backupSavedTo) + savePath, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDownloadError() {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                dismissDownloadDialog();
            }
        });
        // Both actions are posted in order on the same queue, so the dialog closes before the
        // failure toast appears.
        onExecuteFail();
    }

    @Override
    public void onDownloadCancel() {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Closes the progress dialog without any toast.
                dismissDownloadDialog();
            }
        });
    }

    /**
     * Runs only inside posted runnables on the UI thread; nulling the field marks that no dialog
     * is showing.
     */
    private void dismissDownloadDialog() {
        if (mDownloadDialog != null) {
            mDownloadDialog.dismiss();
            mDownloadDialog = null;
        }
    }
}
