/*
 * Binds the fragment_host layout: a RelativeLayout root containing a FragmentContainerView with id
 * fragment_container. bind only checks that the container exists, throwing NullPointerException
 * with its resource name if it does not. The container is passed to the constructor but not kept,
 * so the binding exposes just the root.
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

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

public final class RootRemoteFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  private RootRemoteFileBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FragmentContainerView fragmentHost) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RootRemoteFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootRemoteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is manual and fails if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(ResourceIdsSecondary.fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootRemoteFileBinding bind(@NonNull View rootView) {
    // There is a single required view, so the check throws directly without a labeled block.
    int id = ResourceIdsMain.fragment_container;
    FragmentContainerView fragmentHost = rootView.findViewById(id);
    if (fragmentHost == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new RootRemoteFileBinding((RelativeLayout) rootView, fragmentHost);
  }
}
