/*
 * Binds the loading drag layout: a RelativeLayout root holding a StandardDragLayout, five image
 * views, a SpinKitView progress indicator and a placeholder text. inflate loads the
 * loadingDragLayout resource and passes its root to bind. bind finds each of the eight child views
 * by id and either builds the binding or throws NullPointerException naming the first id not
 * found. The fields are final and public, so callers reach the views directly once bind returns.
 */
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

    /**
     * Read from loadingDragContainer; findViewById searches the whole subtree under the root, so
     * the views below are found whether they sit inside this drag layout or beside it.
     */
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

    private FragmentScreenshotBinding(@NonNull RelativeLayout rootView,
            @NonNull StandardDragLayout dragLayout, @NonNull ImageView screenshotImage,
            @NonNull ImageView placeholderIcon, @NonNull ImageView screenshotButton,
            @NonNull ImageView downloadButton, @NonNull ImageView shareButton,
            @NonNull SpinKitView progressBar,
            @NonNull TextView placeholderText) {
        this.root = rootView;
        this.dragLayout = dragLayout;
        this.screenshotImage = screenshotImage;
        this.placeholderIcon = placeholderIcon;
        this.screenshotButton = screenshotButton;
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.progressBar = progressBar;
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
        // The parent supplies layout params only; attaching is left to the flag checked next.
        View root = inflater.inflate(ResourceIdsSecondary.loadingDragLayout, parent, false);
        // With attachToParent true a null parent makes addView throw, so pass a parent whenever
        // asking to attach.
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
            id = ResourceIdsMain.loadingDragContainer;
            StandardDragLayout dragLayout = rootView.findViewById(id);
            if (dragLayout == null) {
                break missingId;
            }

            // The five image fields map in order to loadingDragIcon1 through loadingDragIcon5:
            // screenshotImage, placeholderIcon, screenshotButton, downloadButton and shareButton.
            // Renaming a field does not change which id it reads.
            id = ResourceIdsMain.loadingDragIcon1;
            ImageView screenshotImage = rootView.findViewById(id);
            if (screenshotImage == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragIcon2;
            ImageView placeholderIcon = rootView.findViewById(id);
            if (placeholderIcon == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragIcon3;
            ImageView screenshotButton = rootView.findViewById(id);
            if (screenshotButton == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragIcon4;
            ImageView downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }

            id = ResourceIdsMain.loadingDragIcon5;
            ImageView shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            // The result is assigned to a SpinKitView, so a view of another class at this id fails
            // with ClassCastException rather than reaching the null check.
            id = ResourceIdsMain.loadingDragSpinner;
            SpinKitView progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // placeholderText is the only id here without the loadingDrag prefix, yet it is
            // required like the rest: a layout without it throws even after all seven earlier
            // views were found.
            id = ResourceIdsMain.placeholderText;
            TextView placeholderText = rootView.findViewById(id);
            if (placeholderText == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root itself must be a
            // RelativeLayout for this cast to pass.
            return new FragmentScreenshotBinding((RelativeLayout) rootView, dragLayout,
                    screenshotImage, placeholderIcon, screenshotButton, downloadButton, shareButton,
                    progressBar, placeholderText);
        }
        // For example, a layout missing the spinner leaves id at
        // ResourceIdsMain.loadingDragSpinner, so the message names that resource and not any later
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
