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
 * Binding for dialog_apps_more (same views as list_container). innerLayout, recyclerView, appIcon
 * and appNameText are kept as fields.
 */
public final class DialogAppsMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appNameText;

  private DialogAppsMoreBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView appIcon,
      @NonNull LinearLayout innerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView appNameText) {
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.recyclerView = recyclerView;
    this.appIcon = appIcon;
    this.appNameText = appNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAppsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the container root and not parent is passed to bind.
    View root = inflater.inflate(ResourceIdsSecondary.dialog_apps_more, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppsMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is image, inner, list, text. Only the first absent id appears in the exception.
    missingId: {
      id = ResourceIdsMain.container_image;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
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
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogAppsMoreBinding((RelativeLayout) rootView, appIcon, innerLayout, recyclerView,
          appNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
