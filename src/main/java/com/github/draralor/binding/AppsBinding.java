/*
 * Binds the list_screen layout: a RelativeLayout root with a button, a search field, a recycler
 * view, a switch and a SpinKit progress view. inflate builds the tree, attaches it to the parent
 * only when asked, and always ends in bind. bind looks up the five ids in order and either returns
 * a binding holding all of them or throws NullPointerException naming the first id not found. The
 * fields are final and set once, so each binding stays tied to the one view tree it was made from.
 */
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
 * Instances come only from bind, since the constructor is private.
 */
public final class AppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button addAllButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field's type is SwitchCompat, filled from list_enable_switch, whatever its name suggests.
   */
  @NonNull
  public final SwitchCompat systemAppsCheckBox;

  @NonNull
  public final SpinKitView loadingView;

  private AppsBinding(@NonNull RelativeLayout rootLayout, @NonNull Button addAllButton,
      @NonNull EditText searchEdit, @NonNull RecyclerView recyclerView,
      @NonNull SwitchCompat systemAppsCheckBox, @NonNull SpinKitView loadingView) {
    this.rootLayout = rootLayout;
    this.addAllButton = addAllButton;
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
    this.systemAppsCheckBox = systemAppsCheckBox;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params. The manual addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIdsSecondary.list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order list_action, list_search, list_items, list_enable_switch, spin_kit.
    // If only list_items is absent, id equals list_items at the break and the message names it.
    missingId: {
      id = ResourceIdsMain.list_action;
      Button addAllButton = rootView.findViewById(id);
      if (addAllButton == null) {
        break missingId;
      }

      id = ResourceIdsMain.list_search;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = ResourceIdsMain.list_items;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsMain.list_enable_switch;
      SwitchCompat systemAppsCheckBox = rootView.findViewById(id);
      if (systemAppsCheckBox == null) {
        break missingId;
      }

      // LoadingStateBinding looks up this same spin_kit id, so each layout must define its own
      // view with it for its bind to succeed.
      id = ResourceIdsMain.spin_kit;
      SpinKitView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new AppsBinding((RelativeLayout) rootView, addAllButton, searchEdit, recyclerView,
          systemAppsCheckBox, loadingView);
    }
    // This is reached only through a break, and the id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
