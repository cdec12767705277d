/*
 * Binds a caption view tree whose root is a LinearLayout holding two text views, exposed as
 * valueText and titleText. inflate loads the caption layout and hands the root to bind. bind looks
 * up both text views and throws NullPointerException naming the first one it cannot find.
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

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

/**
 * 说明性文字。
 */
public final class CaptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView titleText;

    private CaptionBinding(@NonNull LinearLayout rootView, @NonNull TextView valueText,
            @NonNull TextView titleText) {
        this.root = rootView;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params at this step; attachToParent true
        // needs a non-null parent because addView is called on it.
        View root = inflater.inflate(ResourceIdsSecondary.caption_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptionBinding bind(@NonNull View rootView) {
        // Each view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // valueText is read from captionFirstText and titleText from captionSecondText, so the
            // field names follow neither id; check this pairing before swapping the two texts.
            id = ResourceIdsMain.captionFirstText;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = ResourceIdsMain.captionSecondText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a LinearLayout or this cast
            // throws ClassCastException.
            return new CaptionBinding((LinearLayout) rootView, valueText, titleText);
        }
        // id still holds the lookup that failed, for example captionSecondText when only the first
        // text view exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
