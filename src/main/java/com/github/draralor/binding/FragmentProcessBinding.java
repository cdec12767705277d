/*
 * Binds the ResourceIdsSecondary.fragment_process layout so callers reach its text input, list and
 * loading indicator through final fields. Both inflate overloads inflate the layout and pass its
 * root to bind, which throws a NullPointerException naming the first ID that finds nothing. On
 * success every field is non-null.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Holds the search bar views. searchEdit, searchList and progressBar are required under a
 * RelativeLayout root, checked in that order.
 */
public final class FragmentProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ResourceIdsMain.searchInput.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Filled from ResourceIdsMain.searchList.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SpinKitView found by ResourceIdsMain.loadingView.
   */
  @NonNull
  public final SpinKitView progressBar;

  private FragmentProcessBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchEdit,
      @NonNull RecyclerView recyclerView, @NonNull SpinKitView progressBar) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view afterwards keeps the returned
    // view the layout root, and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(ResourceIdsSecondary.fragment_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; if only loadingView is missing, it is loadingView's ID
    // that reaches getResourceName.
    int id;
    missingId: {
      id = ResourceIdsMain.searchInput;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = ResourceIdsMain.searchList;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsMain.loadingView;
      SpinKitView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a RelativeLayout.
      return new FragmentProcessBinding((RelativeLayout) rootView, searchEdit, recyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
