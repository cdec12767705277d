/*
 * Hosts the toolbox settings fragment in a single container, with screen-size adaptation from its
 * base activity.
 */
package com.github.draralor.function.tools;

import res.FragmentContainerRes;
import res.LayoutRes;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.github.draralor.function.BaseAdapterSizeActivity;

public class BaseToolboxSettingActivity extends BaseAdapterSizeActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityToolboxSetting);
        // Replace clears whatever the container holds, so it only ever shows this one settings
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(FragmentContainerRes.fragmentContainer, new ToolboxSettingFragment())
                .commit();
    }

}
