/*
 * Binds the list_container layout, whose root is a RelativeLayout, to an image, an inner linear
 * layout, a recycler view and a text view. inflate creates the tree and passes it to bind. bind
 * checks container_image, container_inner, container_list and container_text in that order and
 * throws NullPointerException naming the first one missing, or otherwise builds the binding.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

/**
 * Binding for list_container. innerLayout, recyclerView, icon and appName are kept as fields.
 */
public final class AppInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView appName;

  /**
   * The parameter order here (icon before innerLayout) differs from the field order, and bind
   * passes its arguments in this constructor order.
   */
  private AppInfoDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView icon,
      @NonNull LinearLayout innerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView appName) {
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.appName = appName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below when asked, and that
    // step needs a non-null parent.
    View root = inflater.inflate(ResourceIdsSecondary.list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was null. A
    // layout missing both container_inner and container_text reports container_inner, the earlier
    // check.
    missingId: {
      id = ResourceIdsMain.container_image;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIdsMain.container_inner;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.container_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsMain.container_text;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, and nothing here
      // catches it.
      return new AppInfoDialogBinding((RelativeLayout) rootView, icon, innerLayout, recyclerView,
          appName);
    }
    // This runs only after a break, since the block's sole other exit is the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
