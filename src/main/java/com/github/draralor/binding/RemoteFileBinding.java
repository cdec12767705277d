/*
 * Binds the ResourceIdsSecondary.recyclerListLayout layout, a RelativeLayout root holding an
 * ImageView (emptyImage), a RelativeLayout (contentLayout), a RecyclerView, a SpinKitView and a
 * TextView (refreshText). Both inflate overloads inflate it and hand the root to bind. bind
 * requires all five views in order and throws a NullPointerException naming the first absent one.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.github.ybq.android.spinkit.SpinKitView;

public final class RemoteFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpinKitView loadingView;

  /**
   * Reached only from bind, with all five views found.
   */
  private RemoteFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyView,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SpinKitView loadingView, @NonNull TextView refreshBtn) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate so the returned view is the layout root
    // that bind expects. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(ResourceIdsSecondary.recyclerListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteFileBinding bind(@NonNull View rootView) {
    // The ID of the step being checked; after a break getResourceName reports it, for example
    // refreshText when only the TextView is missing.
    int id;
    missingId: {
      id = ResourceIdsMain.emptyImage;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIdsMain.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsMain.loadingView;
      SpinKitView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // refreshText is checked last, so a layout missing both it and recyclerView reports
      // recyclerView.
      id = ResourceIdsMain.refreshText;
      TextView refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new RemoteFileBinding((RelativeLayout) rootView, emptyView, contentLayout,
          recyclerView, loadingView, refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
