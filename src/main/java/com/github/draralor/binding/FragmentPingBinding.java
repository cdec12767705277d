/*
 * Inflates ResourceIdsSecondary.imageOnlyLayout and checks that it holds a
 * ResourceIdsMain.singleImage ImageView under a RelativeLayout root. bind throws a
 * NullPointerException naming singleImage when that view is absent, and the binding exposes only
 * the root through getRoot.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

public final class FragmentPingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentPingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps the returned view the layout root
    // whichever way attachToParent is set.
    View root = inflater.inflate(ResourceIdsSecondary.imageOnlyLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIdsMain.singleImage;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only when singleImage exists; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new FragmentPingBinding((RelativeLayout) rootView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
