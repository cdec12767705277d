package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.google.android.material.textview.MaterialTextView;

/**
 * 搜索栏。
 */
public final class SearchBarBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final MaterialTextView textView;

    private SearchBarBinding2(@NonNull RelativeLayout rootView, @NonNull EditText editText,
            @NonNull MaterialTextView textView) {
        this.root = rootView;
        this.editText = editText;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent lets the root get that parent's layout params, while passing
        // false keeps inflate returning the layout root instead of parent, so bind gets the right
        // view.
        View root = inflater.inflate(ResourceIdsSecondary.searchBarLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding2 bind(@NonNull View rootView) {
        // Each view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = ResourceIdsMain.searchBarEditText;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = ResourceIdsMain.searchBarTextView;
            MaterialTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root of this layout must be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new SearchBarBinding2((RelativeLayout) rootView, editText, textView);
        }
        // Any break leaves id at the lookup that failed, so this names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
