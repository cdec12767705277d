package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Binding for list_screen. All five child fields are stored and non-null after bind.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final SpinKitView progressView;

  /**
   * Private, so only bind, after its checks, creates instances.
   */
  private ListScreenBinding(@NonNull RelativeLayout rootLayout, @NonNull Button actionButton,
      @NonNull EditText searchInput, @NonNull RecyclerView itemList,
      @NonNull SwitchCompat enableSwitch, @NonNull SpinKitView progressView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.itemList = itemList;
    this.enableSwitch = enableSwitch;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the list_screen root reaches bind. A true value would return parent.
    View root = inflater.inflate(ResourceIdsSecondary.list_screen, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id, in the order below.
   */
  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIdsMain.list_action;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsMain.list_search;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIdsMain.list_items;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIdsMain.list_enable_switch;
      SwitchCompat enableSwitch = rootView.findViewById(id);
      if (enableSwitch == null) {
        break missingId;
      }

      // spin_kit is also looked up by LoadingStateBinding, so both layouts must carry this id.
      id = ResourceIdsMain.spin_kit;
      SpinKitView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ListScreenBinding((RelativeLayout) rootView, actionButton, searchInput, itemList,
          enableSwitch, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
