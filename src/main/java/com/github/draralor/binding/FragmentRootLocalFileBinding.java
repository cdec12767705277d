/*
 * Inflates or wraps a layout whose root is a RelativeLayout and which must contain a
 * FragmentContainerView. inflate builds the view tree and passes it to bind, which looks up the
 * container by ID and throws if it is absent. Only the root is kept, and getRoot exposes it.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentRootLocalFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentRootLocalFileBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView containerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left false here. addView below attaches the view instead, so a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(com.github.draralor.ResourceIdsSecondary.fragmentContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootLocalFileBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = com.github.draralor.ResourceIdsMain.containerView;
      FragmentContainerView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      return new FragmentRootLocalFileBinding((RelativeLayout) rootView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
