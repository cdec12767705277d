/*
 * Inflates the dumpsys package dialog with no parent and wraps its root and two child views,
 * without the required-view checks that the other bindings run in bind.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

/**
 * Binds the dumpsys text dialog: a close button above the scrolling text.
 */
public final class DialogDumpsysPackageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView contentText;

    private DialogDumpsysPackageBinding(@NonNull RelativeLayout root, @NonNull ImageView closeButton,
            @NonNull TextView contentText) {
        this.root = root;
        this.closeButton = closeButton;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogDumpsysPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached
        // until the caller adds it.
        View root = inflater.inflate(ResourceIdsSecondary.dialog_dumpsys_package, null, false);
        // closeButton takes the view with id imageView and contentText the view with id titleText.
        // The root must be a RelativeLayout and each found view must match its field type, or a
        // ClassCastException is thrown.
        return new DialogDumpsysPackageBinding((RelativeLayout) root,
                root.findViewById(ResourceIdsMain.imageView), root.findViewById(ResourceIdsMain.titleText));
    }
}
