/*
 * Hosts the local file browser in a child fragment manager. On activity creation it clears
 * whatever that manager held and adds a single LocalFileFragment for the external storage folder.
 * That root level gets no back stack entry, so the back presses that LocalFileFragment turns into
 * pops stop at it. Key events come in through dispatchKeyEvent and are offered to each child level
 * in turn.
 */
package com.github.draralor.function.tools.localFile;

import com.github.draralor.binding.FragmentRootLocalFileBinding;

import resources.FragmentContainerRes;

import com.github.draralor.function.tools.file.FileItem;
import com.github.draralor.function.tools.file.LocalFileItem;

import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.brisarex.base.BaseFragment;

import java.util.List;

/**
 * Host for the file browser. Its child fragment manager holds the stack of LocalFileFragment
 * levels, starting at the external storage folder (/sdcard).
 */
public class RootLocalFileFragment extends BaseFragment {

    private FragmentRootLocalFileBinding mBinding;
    private FragmentManager mFragmentManager;
    private LocalFileFragment mLocalFileFragment;

    private void init() {
        mFragmentManager = getChildFragmentManager();
        // Levels restored with the activity have lost their folder and manager: they are dropped,
        // so the stack starts again with one root level.
        mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Fragments still present after the pop are removed, one transaction each. Both steps are
        // committed asynchronously, before the transaction for the new root level.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            mFragmentManager.beginTransaction().remove(fragment).commit();
        }

        mLocalFileFragment = new LocalFileFragment();
        // The path comes from the device's external storage directory, not from a fixed string.
        LocalFileItem localFileEntity = new LocalFileItem(Environment.getExternalStorageDirectory().getPath(), FileItem.PATH_TYPE_LOCAL_FILE);
        mLocalFileFragment.setLocalFileEntity(localFileEntity);
        // The level receives this child manager. Later it switches to getParentFragmentManager,
        // which for a fragment added here is the same manager.
        mLocalFileFragment.setFragmentManager(mFragmentManager);
        FragmentTransaction fragmentTransaction = mFragmentManager
                .beginTransaction()
                .add(FragmentContainerRes.CONTAINER, mLocalFileFragment, "local" + localFileEntity.path)
                .setReorderingAllowed(true);
        fragmentTransaction.commit();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // mFragmentManager is null until init runs in onActivityCreated, so keys arriving before
        // then are not handled.
        if (mFragmentManager == null) return false;
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments == null) return false;
        // Stop forwarding once a child fragment has consumed the event
        boolean processed = false;
        for (Fragment fragment : fragments) {
            // Each child is cast to LocalFileFragment, so only fragments of that type may be added
            // to this manager.
            if (processed || ((LocalFileFragment) fragment).dispatchKeyEvent(event)) {
                processed = true;
            }
        }
        // super only runs when no level consumed the key.
        return processed || super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRootLocalFileBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();

    }

}
