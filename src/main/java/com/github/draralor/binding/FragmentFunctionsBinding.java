/*
 * Wraps the ResourceIdsSecondary.fragment_functions layout, a RelativeLayout root holding one
 * StandardSettingView, in a binding object. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the setting view by ResourceIdsMain.settingView, or throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.github.tordeza.widget.baseSettings.StandardSettingView;

public final class FragmentFunctionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StandardSettingView settingView;

  private FragmentFunctionsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. The view is attached by addView
    // afterwards so that bind gets the layout root, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIdsSecondary.fragment_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIdsMain.settingView;
      StandardSettingView settingView = rootView.findViewById(id);
      if (settingView == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentFunctionsBinding((RelativeLayout) rootView, settingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
