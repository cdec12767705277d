/*
 * Lets a fragment set its own screen-size scaling through AutoSize, using a width stored in
 * settings, and checks access each time it resumes, prompting when the check fails.
 */
package com.github.draralor.function.tools;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.github.brisarex.base.BaseFragment;
import com.github.draralor.function.PermissionChecker;
import com.github.draralor.function.SettingsStore;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;

public class BaseAdapterSizeFragment extends BaseFragment implements CustomAdapt {

    /**
     * Access level passed to the check in onResume; subclasses can change it before they resume.
     */
    public int mLevel = 5;

    @Override
    public boolean isBaseOnWidth() {
        // Scale against screen width, so getSizeInDp is read as a width.
        return true;
    }

    /**
     * 设置屏幕适配尺寸
     */
    @Override
    public float getSizeInDp() {
        return SettingsStore.getInstance(getContext().getApplicationContext()).getUiWidth();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Turns on per-fragment adaptation so AutoSize reads this fragment's CustomAdapt values
        // instead of the global ones.
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        //校验权限
        if (!PermissionChecker.checkPermission(getContext().getApplicationContext(), mLevel)) {
            PermissionChecker.showAd(getActivity());
        }
    }
}
