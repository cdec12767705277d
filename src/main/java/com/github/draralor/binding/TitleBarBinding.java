/*
 * Binds the ResourceIdsSecondary.titleBarLayout layout, a RelativeLayout root with an
 * AppCompatImageView, an inner RelativeLayout and an AppCompatTextView. Both inflate overloads
 * inflate it and pass the root to bind, which requires titleIcon, titleContentLayout and titleText
 * in that order. The binding exposes only the root, through getRoot.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout container,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView rather than through inflate keeps the returned view the layout root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIdsSecondary.titleBarLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIdsMain.titleIcon;
      AppCompatImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIdsMain.titleContentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself serves as container. This cast throws ClassCastException for a root that
      // is not a RelativeLayout, before titleText is even looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ResourceIdsMain.titleText;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, iconView, contentLayout, container,
          titleView);
    }
    // Reached only by a break, so id is titleIcon, titleContentLayout or titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
