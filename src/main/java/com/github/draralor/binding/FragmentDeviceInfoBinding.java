/*
 * Binds the recycler layout: a RelativeLayout root and one RecyclerView found by recycler_view.
 * inflate builds the tree, attaches it only when asked, and passes it to bind. bind throws
 * NullPointerException naming recycler_view if the lookup returns null, and otherwise casts the
 * root and stores both views.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

public final class FragmentDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDeviceInfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true and parent is null, the
    // call fails in addView.
    View root = inflater.inflate(ResourceIdsSecondary.recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed, so the check throws directly.
    int id = ResourceIdsMain.recycler_view;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new FragmentDeviceInfoBinding((RelativeLayout) rootView, recyclerView);
  }
}
