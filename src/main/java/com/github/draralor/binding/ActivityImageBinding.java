/*
 * Gives typed access to a layout whose root is a LinearLayout holding an AppCompatImageView. Both
 * inflate overloads load ResourceIdsSecondary.imageItem and pass the root to bind. Bind looks up
 * the image view once and stores it in a final field, so later code never repeats the lookup, or
 * throws naming the missing id.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

/**
 * Holds the root of the image viewer layout and its image view, both found once by bind.
 */
public final class ActivityImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView imageView;

    private ActivityImageBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView image) {
        this.root = root;
        this.imageView = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = ResourceIdsMain.image;
            // findViewById searches rootView and its descendants. A view with this id but another
            // class fails the cast with ClassCastException before the null check is reached.
            AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            return new ActivityImageBinding((LinearLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without adding the view. The view is added just below, and only on request, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIdsSecondary.imageItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
