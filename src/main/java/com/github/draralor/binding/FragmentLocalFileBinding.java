/*
 * Binds the fragment_local_file layout, read from the app's R class, to its RelativeLayout root, a
 * file RecyclerView and an ImageView empty view. inflate passes the root to bind, which requires
 * localFileList and then localFileEmpty and throws NullPointerException naming the first id that
 * is missing.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.R;

/**
 * One level of the local file browser: the file list and the view shown when it is empty.
 */
public final class FragmentLocalFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView emptyView;

  private FragmentLocalFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView emptyView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this root; parent only lends layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_local_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.localFileList;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.localFileEmpty;
      // The view under localFileEmpty must be an ImageView, or this assignment throws
      // ClassCastException.
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only after both lookups pass; a root other than RelativeLayout throws
      // ClassCastException here.
      return new FragmentLocalFileBinding((RelativeLayout) rootView, recyclerView, emptyView);
    }
    // For example, a layout lacking only localFileEmpty yields a message with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
