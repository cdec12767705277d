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
 * Holds the search bar views. searchInput, searchList and loadingView are required under a
 * RelativeLayout root, checked in that order.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SpinKitView loadingView;

  private SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchInput,
      @NonNull RecyclerView listView, @NonNull SpinKitView loadingView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.listView = listView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate with true returns the parent, not this root. The
    // parent still provides LayoutParams.
    View root = inflater.inflate(ResourceIdsSecondary.searchBarLayout, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the NullPointerException names the first view
    // that was not found.
    missingId: {
      id = ResourceIdsMain.searchInput;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIdsMain.searchList;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = ResourceIdsMain.loadingView;
      SpinKitView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast happens after all three lookups pass.
      return new SearchBarBinding((RelativeLayout) rootView, searchInput, listView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
