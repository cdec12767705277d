/*
 * One folder level of a local file browser. It lists a folder's files, opens subfolders as new
 * levels on the parent fragment manager, and runs open, push, install and restore actions on a
 * tapped file. onCreateView inflates the binding; onActivityCreated then runs init, initView and
 * initContract in that order, and the last loads the folder given through setLocalFileEntity.
 * Levels stack by hiding the current top fragment and adding a new one to the back stack, and the
 * back key pops them again. Presenter callbacks post to the root view before touching the UI, and
 * the push and install callbacks are ignored while the level is not visible.
 */
package com.github.draralor.function.tools.localFile;

import com.github.draralor.binding.FragmentLocalFileBinding;

import resources.DrawableRes;
import resources.FragmentContainerRes;
import resources.AppStringIds;

import com.github.draralor.function.PermissionChecker;

import com.github.draralor.function.tools.file.open.FileOpener;

import com.github.draralor.function.tools.file.FileItem;
import com.github.draralor.function.tools.file.LocalFileItem;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;
import com.github.draralor.function.tools.dialog.LoadingDialog;

import java.util.List;

public class LocalFileFragment extends BaseAdapterSizeFragment implements LocalFileView {

    /**
     * Values of which that the adapter passes on an item click; handleItemClick picks the action
     * from them.
     */
    public static final int TYPE_OPEN_FILE = 1;
    public static final int TYPE_PUSH_FILE = 2;
    public static final int TYPE_AM_INSTALL_APK = 3;
    public static final int TYPE_RESTORE = 4;
    private LocalFileAdapter mLocalFileAdapter;
    private FragmentLocalFileBinding mBinding;
    /**
     * One loading dialog shared by push and install. It is created on first use and reused
     * afterwards.
     */
    private LoadingDialog mLoadingDialog;
    private FragmentManager mFragmentManager;
    /**
     * Folder this level lists. It must be set before the fragment is attached, because
     * initContract reads it.
     */
    private LocalFileItem mLocalFileEntity;
    private LocalFilePresenter mPresenter;

    public void init() {

        mLevel = 3;
        mLocalFileAdapter = new LocalFileAdapter(getContext());
        mLocalFileAdapter.setOnItemClickListener(new LocalFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FileItem file, int which) {
                handleItemClick(file, which);
            }
        });
    }

    private void handleItemClick(FileItem file, int which) {
        // A folder opens as a new level on the stack; any other file is handed to FileOpener by
        // its type.
        if (which == TYPE_OPEN_FILE) {
            if (file.isDirectory) toPath(file);
            else FileOpener.openByType(getContext(), file);
        } else if (which == TYPE_PUSH_FILE) {
            // Without permission 3 the push is not tried. The permission request takes its place,
            // and the tap has to be repeated.
            if (!PermissionChecker.checkPermission(getContext(), 3)) {
                PermissionChecker.requestPermission(getActivity());
                return;
            }
            // Only a false return shows a message here.
            if (!mPresenter.pushFile(file.path)) {
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.ERROR_MESSAGE), Toast.LENGTH_LONG).show();
            }
        } else if (which == TYPE_AM_INSTALL_APK) {
            // Without install permission, the request replaces the install and the tap has to be
            // repeated.
            if (!PermissionChecker.checkInstallPermission(getActivity())) {
                PermissionChecker.requestInstallPermission(getActivity());
                return;
            }
            if (!mPresenter.installApk(file.path)) {
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.ERROR_MESSAGE), Toast.LENGTH_LONG).show();
                return;
            }
            // Success is shown as soon as installApk returns true, apart from the message that
            // onInstallEnd shows.
            Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.SUCCESS_MESSAGE), Toast.LENGTH_LONG).show();


        } else if (which == TYPE_RESTORE) {
            // The result of restore is not checked, and no message is shown here.
            mPresenter.restore(file.path);
        }
    }

    // Back key pops the last opened directory while more than one is stacked
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Hidden levels decline every key, so of the stacked levels only the visible top one acts
        // on back.
        if (!isVisible()) return false;
        mFragmentManager = getParentFragmentManager();
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            List<Fragment> fragments = mFragmentManager.getFragments();
            // A single fragment means only the root level is left, so back is passed on for the
            // host to handle.
            if (fragments.size() <= 1) return false;
            Fragment lastFragment = fragments.size() > 0 ? fragments.get(fragments.size() - 1) : null;
            // Pops on key down and consumes the event; the matching key up falls through and
            // returns false.
            if (event.getAction() == KeyEvent.ACTION_DOWN && lastFragment != null) {
                mFragmentManager.popBackStackImmediate();
                return true;
            }
        }
        return false;
    }

    public void initContract() {
        mFragmentManager = getParentFragmentManager();
        FileListPresenter presenterImpl = new FileListPresenter(getContext(), this);
        // refreshDevices runs before any folder is loaded.
        presenterImpl.refreshDevices();
        // A level with no folder removes itself when other levels exist, and otherwise returns
        // without loading. With more than one fragment lastFragment is never null, so the pop
        // always runs in that case.
        if (mLocalFileEntity == null) {
            List<Fragment> fragments = mFragmentManager.getFragments();
            if (fragments.size() <= 1) return;
            Fragment lastFragment = fragments.size() > 0 ? fragments.get(fragments.size() - 1) : null;
            if (lastFragment != null) {
                mFragmentManager.popBackStack();
                return;
            }
        }
        presenterImpl.loadFiles(mLocalFileEntity.path);
    }

    public void initView() {
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setAdapter(mLocalFileAdapter);

        // Rows are separated by the DrawableRes.DIVIDER drawable instead of the default list
        // divider.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(DrawableRes.DIVIDER));
        mBinding.recyclerView.addItemDecoration(itemDecoration);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLocalFileBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requires that setPresenter was called before this level is destroyed.
        mPresenter.destroy();

    }

    @Override
    public void onInstallEnd() {
        // Ignored while this level is hidden or not added.
        if (!isVisible()) return;
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null) mLoadingDialog.dismiss();
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.INSTALL_DONE), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onInstallStart() {
        if (!isVisible()) return;
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(getActivity());
                    mLoadingDialog.setTitle(getString(AppStringIds.LOADING_TITLE));
                    mLoadingDialog.init();
                }

                // The cancel listener is replaced on every start because the same dialog serves
                // both push and install, and cancel must reach the operation started last.
                mLoadingDialog.setSOnClickListener(new LoadingDialog.OnCancelClickListener() {
                    @Override
                    public void onCancelClick() {
                        mPresenter.cancelInstall();
                        mLoadingDialog.dismiss();
                    }
                });
                mLoadingDialog.show();
            }
        });
    }

    @Override
    public void onPushEnd() {
        if (!isVisible()) return;
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {

                if (mLoadingDialog != null) mLoadingDialog.dismiss();
                // The done message has the push target folder appended to it.
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.PUSH_DONE) + " /sdcard/adbAutoSave/push", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onPushStart() {

        if (!isVisible()) return;
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {

                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(getActivity());
                    mLoadingDialog.setTitle(getString(AppStringIds.LOADING_TITLE));
                    mLoadingDialog.init();
                }

                // Same as onInstallStart, except that cancel stops the push.
                mLoadingDialog.setSOnClickListener(new LoadingDialog.OnCancelClickListener() {
                    @Override
                    public void onCancelClick() {
                        mPresenter.cancelPush();
                        mLoadingDialog.dismiss();
                    }
                });
                mLoadingDialog.show();
            }
        });
    }

    /**
     * Stored, but toPath, initContract and dispatchKeyEvent each overwrite it with
     * getParentFragmentManager before using it.
     */
    public void setFragmentManager(FragmentManager parentFragmentManager) {
        mFragmentManager = parentFragmentManager;
    }

    public void setLocalFileEntity(LocalFileItem localFileEntity) {
        mLocalFileEntity = localFileEntity;
    }

    @Override
    public void setPresenter(LocalFilePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Builds the next level for the path of fileItem and adds it on the parent manager.
     */
    public void toPath(FileItem fileItem) {
        mFragmentManager = getParentFragmentManager();
        LocalFileFragment fileFragment = new LocalFileFragment();
        LocalFileItem localFileEntity = new LocalFileItem(fileItem.path, FileItem.PATH_TYPE_LOCAL_FILE);
        fileFragment.setLocalFileEntity(localFileEntity);
        fileFragment.setFragmentManager(mFragmentManager);
        List<Fragment> fragments = mFragmentManager.getFragments();
        // The top fragment is hidden rather than removed, so popping this back stack entry
        // reverses the hide and shows it again.
        Fragment lastFragment = fragments != null && fragments.size() > 0 ? fragments.get(fragments.size() - 1) : null;
        FragmentTransaction fragmentTransaction;
        if (lastFragment != null) {
            // The tag is "local" plus the path, and the back stack entry is named by the path, so
            // a folder path P is tagged "localP".
            fragmentTransaction = mFragmentManager
                    .beginTransaction()
                    .hide(lastFragment)
                    .add(FragmentContainerRes.CONTAINER, fileFragment, "local" + localFileEntity.path)
                    .setReorderingAllowed(true)
                    .addToBackStack(localFileEntity.path);
        } else {
            fragmentTransaction = mFragmentManager
                    .beginTransaction()
                    .add(FragmentContainerRes.CONTAINER, fileFragment, "local" + localFileEntity.path)
                    .setReorderingAllowed(true)
                    .addToBackStack(localFileEntity.path);
        }
        // commit is asynchronous: the new level is added when the manager next runs its pending
        // transactions.
        fragmentTransaction.commit();

    }

    @Override
    public void updateFiles(final List<FileItem> files) {
        mBinding.getRoot().post(new Runnable() {

            @Override
            public void run() {
                // A non-empty list replaces the adapter data and redraws all rows; an empty list
                // only switches to the empty view.
                if (files.size() > 0) {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.emptyView.setVisibility(View.GONE);
                    mLocalFileAdapter.setData(files);
                    mLocalFileAdapter.notifyDataSetChanged();
                } else {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
