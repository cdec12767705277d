/*
 * Binds a RelativeLayout-rooted row of four images and a label. inflate builds the tree and passes
 * it to bind, which looks up five views by ID and throws, naming the first one that is missing.
 * The object is built only after all five are found, so each exposed field is non-null. The extra
 * icon is checked but is kept only as a constructor argument.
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

public final class IconRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView label;

    // The extra icon is required to be present but is not exposed.
    private IconRowBinding(@NonNull RelativeLayout root, @NonNull ImageView extraIcon,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
            @NonNull TextView label) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater create layout params from the
        // parent without adding the view. addView below then attaches it, and a null parent with
        // attachToParent true fails at that call.
        View root = inflater.inflate(com.github.draralor.ResourceIdsSecondary.icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconRowBinding bind(@NonNull View rootView) {
        // Breaks out to the error below when a required view is missing.
        int id;
        missingId: {
            // Lookup order decides which ID the error reports. For example, if extraIcon is found
            // but firstIcon is absent, id holds firstIcon at the break and the message names it;
            // secondIcon, thirdIcon and label are never looked up.
            id = com.github.draralor.ResourceIdsMain.extraIcon;
            ImageView extraIcon = rootView.findViewById(id);
            if (extraIcon == null) {
                break missingId;
            }

            id = com.github.draralor.ResourceIdsMain.firstIcon;
            ImageView firstIcon = rootView.findViewById(id);
            if (firstIcon == null) {
                break missingId;
            }

            id = com.github.draralor.ResourceIdsMain.secondIcon;
            ImageView secondIcon = rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }

            id = com.github.draralor.ResourceIdsMain.thirdIcon;
            ImageView thirdIcon = rootView.findViewById(id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = com.github.draralor.ResourceIdsMain.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            return new IconRowBinding((RelativeLayout) rootView, extraIcon, firstIcon, secondIcon, thirdIcon,
                    label);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
