/*
 * Shows the helper layout and puts a new HelperFragment into its fragment container, with
 * width-based screen scaling inherited from BaseAdapterSizeActivity.
 */
package com.github.draralor.function.helper;

import res.FragmentContainerRes;
import res.LayoutRes;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.github.draralor.function.BaseAdapterSizeActivity;

public class BaseHelperActivity extends BaseAdapterSizeActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activityHelper);
        // Runs on every onCreate, including recreation, so the container always ends up holding a
        // freshly built HelperFragment.
        getSupportFragmentManager().beginTransaction().replace(FragmentContainerRes.fragmentContainer, new HelperFragment()).commit();

    }
}
