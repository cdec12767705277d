/*
 * Wraps the ResourceIdsSecondary.settingItem layout, a RelativeLayout root containing one
 * StandardSettingView, as a binding. The inflate overloads inflate it and pass the root to bind.
 * bind requires ResourceIdsMain.settingView and otherwise throws a NullPointerException carrying
 * that ID's resource name.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.tordeza.widget.baseSettings.StandardSettingView;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StandardSettingView settingView;

  private SettingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull StandardSettingView settingView) {
    this.rootView = rootView;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so the returned view is the layout root. addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(com.github.draralor.ResourceIdsSecondary.settingItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = com.github.draralor.ResourceIdsMain.settingView;
      StandardSettingView settingView = rootView.findViewById(id);
      if (settingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SettingItemBinding((RelativeLayout) rootView, settingView);
    }
    // id still holds settingView's ID, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
