/*
 * Binds a search bar layout whose RelativeLayout root holds an EditText for filter input and a
 * MaterialTextView, exposed as filterEdit and propText. The inflate methods load the fragment_prop
 * layout and pass its root to bind. bind requires both views and otherwise throws
 * NullPointerException naming the id it could not find.
 */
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
public final class FragmentPropBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText filterEdit;

    @NonNull
    public final MaterialTextView propText;

    private FragmentPropBinding(@NonNull RelativeLayout rootView, @NonNull EditText filterEdit,
            @NonNull MaterialTextView propText) {
        this.root = rootView;
        this.filterEdit = filterEdit;
        this.propText = propText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent gives the root its layout params, but the false flag keeps the
        // inflater from attaching it.
        View root = inflater.inflate(ResourceIdsSecondary.fragment_prop, parent, false);
        // attachToParent true adds the root to parent, so a null parent is only valid when the
        // flag is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPropBinding bind(@NonNull View rootView) {
        // Each view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // filterEdit is looked up first, so if both views are missing only the resource behind
            // searchBarEditText is reported.
            id = ResourceIdsMain.searchBarEditText;
            EditText filterEdit = rootView.findViewById(id);
            if (filterEdit == null) {
                break missingId;
            }

            id = ResourceIdsMain.searchBarTextView;
            MaterialTextView propText = rootView.findViewById(id);
            if (propText == null) {
                break missingId;
            }

            // Both views were found; the root must also be a RelativeLayout or the cast throws
            // ClassCastException.
            return new FragmentPropBinding((RelativeLayout) rootView, filterEdit, propText);
        }
        // getResourceName gives the full resource name for id, which at this point is the last id
        // assigned before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
