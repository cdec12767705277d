/*
 * Binds the two text views of a LinearLayout-rooted layout. inflate builds the tree from the
 * layout resource and passes it to bind, which looks up each required view by ID in a fixed order
 * and throws on the first one missing. The views it finds are exposed as public final fields
 * alongside getRoot.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSystemMonitorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView cpuInfoText;

    @NonNull
    public final TextView memInfoText;

    private FragmentSystemMonitorBinding(@NonNull LinearLayout root, @NonNull TextView cpuInfoText,
            @NonNull TextView memInfoText) {
        this.root = root;
        this.cpuInfoText = cpuInfoText;
        this.memInfoText = memInfoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSystemMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemMonitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.github.draralor.ResourceIdsSecondary.fragment_system_monitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSystemMonitorBinding bind(@NonNull View rootView) {
        // Breaks out to the error below when a required view is missing.
        int id;
        missingId: {
            // The view with the firstText ID is bound as cpuInfoText, and secondText as
            // memInfoText. If firstText is absent, id still holds it at the break, so the error
            // names firstText and secondText is never looked up.
            id = com.github.draralor.ResourceIdsMain.firstText;
            TextView cpuInfoText = rootView.findViewById(id);
            if (cpuInfoText == null) {
                break missingId;
            }

            id = com.github.draralor.ResourceIdsMain.secondText;
            TextView memInfoText = rootView.findViewById(id);
            if (memInfoText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentSystemMonitorBinding((LinearLayout) rootView, cpuInfoText, memInfoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
