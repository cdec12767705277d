/*
 * Shows one folder of a connected device as a page in a stack of folder pages and turns list
 * actions into presenter calls. Adapter callbacks go through handleItemClick, which checks
 * permissions and then calls the presenter or, for a folder, pushes a new page with toPath. Each
 * result callback posts its UI work to the root view, so it runs on the UI thread. setDirectory
 * and setFragmentManager must be called before the page is attached, and onActivityCreated runs
 * init, initView and initContract in that order.
 */
package com.github.draralor.function.tools.remoteFile;

import com.github.draralor.binding.RemoteFileBinding;

import res.DrawableRes;
import res.FragmentContainerRes;
import res.AppStringIds;

import com.github.draralor.function.PermissionChecker;

import com.github.draralor.function.tools.file.open.FileOpener;

import com.github.draralor.function.tools.file.FileItem;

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
import com.github.tordeza.dialog.StandardDoubleButtonDialog;

import java.util.List;

public class RemoteFileFragment extends BaseAdapterSizeFragment implements RemoteFileView {

    /**
     * Action codes sent by the adapter's listener and dispatched in handleItemClick; the values
     * only need to differ from each other.
     */
    public static final int TYPE_OPEN_FILE_LOCAL = 1;

    public static final int TYPE_OPEN_FILE_REMOTE = 2;

    public static final int TYPE_PULL_FILE = 3;

    public static final int TYPE_DELETE_FILE = 4;

    private RemoteFileBinding mBinding;

    private RemoteFileAdapter mRemoteFileAdapter;

    private FragmentManager mFragmentManager;

    /**
     * Folder this page lists; it is listed again on every onResume.
     */
    private FileItem mDirectory;

    private RemoteFilePresenter mPresenter;

    private LoadingDialog mLoadingDialog;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // A hidden page lower in the stack must not take keys, so only the visible page reacts.
        if (!isVisible()) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            List<Fragment> fragments = mFragmentManager.getFragments();

            // With one page or none left, back is left to the host, so the last listing is never
            // popped away.
            if (fragments.size() <= 1) {

                return false;
            }

            // Only ACTION_DOWN pops a page; the matching ACTION_UP falls through to false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Fragment fromFragment = fragments.size() > 0 ? fragments.get(fragments.size() - 1) : null;

                if (fromFragment != null) {
                    mFragmentManager.popBackStackImmediate();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Hides only the spinner; the list and empty views keep whatever state they had.
     */
    public void fetchFailed() {
        mBinding.loadingView.setVisibility(View.GONE);
    }

    public void init() {

        mLevel = 3;

        // The adapter must exist here, before initView attaches it to the recycler view.
        mRemoteFileAdapter = new RemoteFileAdapter(getContext());

        mRemoteFileAdapter.setOnFileActionListener(new RemoteFileAdapter.OnFileActionListener() {
            @Override
            public void onFileAction(FileItem item, int type) {
                handleItemClick(item, type);
            }
        });
    }

    /**
     * A failed permission check shows a tip and drops the action; nothing retries it. Opening a
     * folder pushes a page and needs no check, while opening a file needs storage access. The
     * remote open and pull actions check permission code 3 instead.
     */
    private void handleItemClick(FileItem item, int type) {
        if (type == TYPE_OPEN_FILE_LOCAL) {
            if (item.isDirectory) {

                toPath(item);
            } else {
                if (!PermissionChecker.hasStorageAccess(getActivity())) {
                    PermissionChecker.showStorageTip(getActivity());
                    return;
                }
                mPresenter.openFile(item);
            }

        } else if (type == TYPE_OPEN_FILE_REMOTE) {
            if (!PermissionChecker.hasPermission(getContext(), 3)) {
                PermissionChecker.showPermissionTip(getActivity());
                return;
            }
            mPresenter.openRemoteFile(item);
        } else if (type == TYPE_PULL_FILE) {

            if (!PermissionChecker.hasPermission(getContext(), 3)) {
                PermissionChecker.showPermissionTip(getActivity());
                return;
            }

            mPresenter.pullFile(item);
        } else if (type == TYPE_DELETE_FILE) {
            StandardDoubleButtonDialog dialog = new StandardDoubleButtonDialog(getActivity());
            dialog.setTitle(getString(AppStringIds.title));
            dialog.setNegativeButtonText(getString(AppStringIds.cancel));
            dialog.setPositiveButtonText(getString(AppStringIds.confirm));
            dialog.setOnClickListener(new StandardDoubleButtonDialog.DoubleButtonListener() {
                @Override
                public void onPositiveClick() {

                    // Storage access is checked only on confirmation; if it is missing, the tip
                    // shows and the dialog stays open.
                    if (!PermissionChecker.hasStorageAccess(getActivity())) {
                        PermissionChecker.showStorageTip(getActivity());
                        return;
                    }

                    mPresenter.deleteFile(item);
                    dialog.dismiss();
                }

                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    public void initContract() {
        // The new presenter is not kept here: mPresenter is assigned only in setPresenter.
        new RemoteFilePresenterImpl(getContext(), this).startListening();
    }

    public void initView() {

        // The spinner stays up until updateFiles or fetchFailed hides it.
        mBinding.loadingView.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setAdapter(mRemoteFileAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(DrawableRes.divider));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onNoDeviceConnected() {

    }

    @Override
    public void onDeleteSuccess() {

        // Posting to the root view lets the presenter report from any thread while the toast is
        // shown on the UI thread.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.deleteSuccess), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDeleteFailed() {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.toast_tools_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPullStart() {

        // Pages hidden in the stack show no pull dialog.
        if (!isVisible()) {
            return;
        }

        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {

                // The dialog is built once and reused; the cancel listener is set again on each
                // start, and cancelling stops the pull through the presenter before closing the
                // dialog.
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(getActivity());
                    mLoadingDialog.setTitle(getString(AppStringIds.pulling));
                    mLoadingDialog.init();
                }

                mLoadingDialog.setSOnClickListener(new LoadingDialog.CancelListener() {
                    @Override
                    public void onCancel() {

                        mPresenter.cancelPull();
                        mLoadingDialog.dismiss();
                    }
                });

                mLoadingDialog.show();
            }
        });
    }

    @Override
    public void onPullEnd() {

        if (!isVisible()) {
            return;
        }

        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                // The success text is followed by a fixed folder path.
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.pullSuccess) +
                        " /sdcard/adbAutoSave/pull", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // init creates the adapter that initView binds, and the presenter starts only after the
        // views are ready.
        init();
        initView();
        initContract();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every UI callback uses mBinding, so they all depend on this inflation having run.
        mBinding = RemoteFileBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mPresenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Listing again on resume shows deletes and pulls made while the page was away; both the
        // presenter and the folder must already be set.
        if (mPresenter != null && mDirectory != null) {
            mPresenter.listFiles(mDirectory.path);
        }
    }

    @Override
    public void openLocal(String filePath) {

        // The path is wrapped as a local file so FileOpener picks an opener by its type.
        FileItem item = new FileItem(filePath, FileItem.PATH_TYPE_LOCAL_FILE);
        FileOpener.openByType(getContext(), item);
    }

    public void setFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    public void setDirectory(FileItem directory) {
        mDirectory = directory;
    }

    @Override
    public void setPresenter(RemoteFilePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Pushes a page for the item's folder. The current top page is hidden, not removed, so it
     * keeps its list, and the back-stack entry lets dispatchKeyEvent pop back to it. The "remote"
     * + path tag is what the root page matches when it clears pages; for example, opening
     * /sdcard/Download adds a page tagged "remote/sdcard/Download".
     */
    public void toPath(FileItem item) {
        // Uses the manager that holds this page, so the new page joins the same stack.
        mFragmentManager = getParentFragmentManager();

        RemoteFileFragment fragment = new RemoteFileFragment();
        FileItem directory = new FileItem(item.path, FileItem.PATH_TYPE_LOCAL_FILE);
        fragment.setDirectory(directory);
        fragment.setFragmentManager(mFragmentManager);

        FragmentTransaction ft = null;

        List<Fragment> fragments = mFragmentManager.getFragments();
        Fragment fromFragment = null;

        if (fragments != null && fragments.size() > 0) {
            fromFragment = fragments.get(fragments.size() - 1);
        }


        // With no page to hide, the new page is only added.
        if (fromFragment != null) {

            ft = mFragmentManager
                    .beginTransaction()
                    .hide(fromFragment)
                    .add(FragmentContainerRes.container, fragment, "remote" + directory.path)
                    .setReorderingAllowed(true)
                    .addToBackStack(directory.path);
        } else {

            ft = mFragmentManager
                    .beginTransaction()
                    .add(FragmentContainerRes.container, fragment, "remote" + directory.path)
                    .setReorderingAllowed(true)
                    .addToBackStack(directory.path);
        }
        ft.commit();
    }

    @Override
    public void updateFiles(List<FileItem> items) {
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mBinding.loadingView.setVisibility(View.GONE);
                // An empty result shows the empty view and leaves the adapter's old data as it
                // was.
                if (items.size() > 0) {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.emptyView.setVisibility(View.GONE);

                    mRemoteFileAdapter.setFiles(items);
                    mRemoteFileAdapter.notifyDataSetChanged();
                } else {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
