package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.github.tordeza.widget.StandardDragLayout;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * 加载中组件。
 */
public final class FragmentScreenshotBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final StandardDragLayout dragLayout;

    @NonNull
    public final ImageView screenshotImage;

    @NonNull
    public final ImageView placeholderIcon;

    @NonNull
    public final ImageView screenshotButton;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final SpinKitView progressBar;

    @NonNull
    public final TextView placeholderText;

    /**
     * Private, so instances come only from bind after every view, including the drag container and
     * spinner, has been found non-null.
     */
    private FragmentScreenshotBinding(@NonNull RelativeLayout rootView,
            @NonNull StandardDragLayout dragLayout, @NonNull ImageView icon1,
            @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
            @NonNull ImageView icon5, @NonNull SpinKitView loadingView,
            @NonNull TextView placeholderText) {
        this.root = rootView;
        this.dragLayout = dragLayout;
        this.screenshotImage = icon1;
        this.placeholderIcon = icon2;
        this.screenshotButton = icon3;
        this.downloadButton = icon4;
        this.shareButton = icon5;
        this.progressBar = loadingView;
        this.placeholderText = placeholderText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenshotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false gives the root parent's layout params while inflate still
        // returns the layout root, not parent.
        View root = inflater.inflate(ResourceIdsSecondary.loadingDragLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreenshotBinding bind(@NonNull View rootView) {
        // Each view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // The drag container is checked first, so if it is missing it is the one reported,
            // even when icons or the spinner are also absent.
            id = ResourceIdsMain.loadingDragContainer;
            StandardDragLayout dragLayout = rootView.findViewById(id);
            if (dragLayout == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragIcon1;
            ImageView icon1 = rootView.findViewById(id);
            if (icon1 == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragIcon2;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragIcon3;
            ImageView icon3 = rootView.findViewById(id);
            if (icon3 == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragIcon4;
            ImageView icon4 = rootView.findViewById(id);
            if (icon4 == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragIcon5;
            ImageView icon5 = rootView.findViewById(id);
            if (icon5 == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragSpinner;
            SpinKitView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIdsMain.placeholderText;
            TextView placeholderText = rootView.findViewById(id);
            if (placeholderText == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentScreenshotBinding((RelativeLayout) rootView, dragLayout, icon1, icon2,
                    icon3, icon4, icon5, loadingView, placeholderText);
        }
        // id still holds the lookup that broke out, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
