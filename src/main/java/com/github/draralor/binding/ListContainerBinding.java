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
 * Binding for list_container. Only innerLayout and itemList are kept as fields.
 */
public final class ListContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * extraImage and extraText are not stored. bind still requires both, so a layout missing either
   * throws.
   */
  private ListContainerBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView extraImage,
      @NonNull LinearLayout innerLayout, @NonNull RecyclerView itemList,
      @NonNull TextView extraText) {
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the container root and not parent is passed to bind.
    View root = inflater.inflate(ResourceIdsSecondary.list_container, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is image, inner, list, text. Only the first absent id appears in the exception.
    missingId: {
      id = ResourceIdsMain.container_image;
      ImageView extraImage = rootView.findViewById(id);
      if (extraImage == null) {
        break missingId;
      }

      id = ResourceIdsMain.container_inner;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.container_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIdsMain.container_text;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ListContainerBinding((RelativeLayout) rootView, extraImage, innerLayout, itemList,
          extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
