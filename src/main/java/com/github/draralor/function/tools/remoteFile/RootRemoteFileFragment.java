/*
 * Hosts the folder browser for the current device. It builds a root page for /sdcard in its child
 * fragment manager, adds it once the activity's container view exists, and passes key events down
 * so back steps through folder pages first. On resume it compares the current device with the one
 * read in init. If the device differs, it removes all "remote" pages and builds the root page
 * again.
 */
package com.github.draralor.function.tools.remoteFile;

import com.github.draralor.binding.RootRemoteFileBinding;

import res.FragmentContainerRes;

import com.github.draralor.function.tools.file.FileItem;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.brisarex.base.BaseFragment;

import java.util.List;

public class RootRemoteFileFragment extends BaseFragment {

    /**
     * Up to ten retries, 400 ms apart.
     */
    private static final int MAX_RETRY_TIMES = 10;

    private RootRemoteFileBinding mBinding;

    private FragmentManager mFragmentManager;

    private RemoteFileFragment mRemoteFileFragment;

    private DeviceEntity mCurrentDeviceEntity;

    /**
     * 设备重新连接会删除界面，需要重新生成
     */
    private int mLeftTimes = MAX_RETRY_TIMES;


    private void init() {

        // Kept so onResume can tell whether the device has changed.
        mCurrentDeviceEntity = AdbDeviceManager.getInstance(getContext()).getCurrentDevice();
        mFragmentManager = getChildFragmentManager();
        mRemoteFileFragment = new RemoteFileFragment();
        // The root page starts at /sdcard as a remote path.
        FileItem rootDirectory = new FileItem("/sdcard", FileItem.PATH_TYPE_REMOTE_FILE);
        mRemoteFileFragment.setDirectory(rootDirectory);
        mRemoteFileFragment.setFragmentManager(mFragmentManager);

        recheck(mRemoteFileFragment, rootDirectory);
    }


    /**
     * If the container is found, the page is added and the counter is restored. Otherwise the
     * check is posted again until the counter reaches zero, and then it gives up silently and
     * restores the counter. Starting from 10, failures at 10 down to 1 each schedule a retry, so
     * there are at most 11 checks, about 4.4 s.
     */
    private void recheck(RemoteFileFragment fragment, FileItem directory) {
        //有可能会删除
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have left its activity since the check was posted.
                if (!isAdded()) {
                    return;
                }

                // The container is looked up in the whole activity, not in this fragment's view.
                if (getActivity().findViewById(FragmentContainerRes.container) != null) {
                    mFragmentManager
                            .beginTransaction()
                            .add(FragmentContainerRes.container, fragment, "remote" + directory.path)
                            .setReorderingAllowed(true)
                            .commit();

                    mLeftTimes = MAX_RETRY_TIMES;
                } else {

                    if (mLeftTimes <= 0) {
                        mLeftTimes = MAX_RETRY_TIMES;
                        return;
                    }

                    recheck(fragment, directory);

                    --mLeftTimes;
                }

            }
        }, 400);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (mFragmentManager == null) {
            return false;
        }

        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments == null) {
            return false;
        }

        boolean handled = false;

        // Each child page gets the event until one takes it; a page's own visibility check means
        // only the visible one pops.
        for (Fragment fragment : fragments) {
            RemoteFileFragment remoteFileFragment = (RemoteFileFragment) fragment;
            if (!handled) {
                if (remoteFileFragment.dispatchKeyEvent(event)) {
                    handled = true;
                }
            }
        }

        if (!handled) {
            return super.dispatchKeyEvent(event);
        }

        return handled;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Pages restored with the activity have lost their folder and manager: they are dropped,
        // so the stack starts again with the one root page that init adds.
        mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Each fragment is removed in its own transaction.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            mFragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = RootRemoteFileBinding.inflate(getLayoutInflater());

        init();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no device read at init, there is nothing to compare against.
        if (mCurrentDeviceEntity == null) {
            return;
        }

        DeviceEntity newDeviceEntity = AdbDeviceManager.getInstance(getContext()).getCurrentDevice();

        if (!mCurrentDeviceEntity.equals(newDeviceEntity)) {

            //还原初始状态
            List<Fragment> fragments = mFragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                // Only pages tagged "remote" are removed; init then adds a fresh root page for the
                // new device.
                if (fragment.getTag().startsWith("remote")) {
                    mFragmentManager.beginTransaction().remove(fragment).commit();
                }
            }

            init();
        }
    }
}
