package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.widget.SScrollView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds five required child views. Any missing child makes bind throw instead of returning a
 * partial binding.
 */
public final class FragmentShellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout logcatLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView stopOutputButton;

  @NonNull
  public final SScrollView outputScrollView;

  @NonNull
  public final MaterialTextView outputText;

  private FragmentShellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout logcatLayout, @NonNull EditText inputEdit,
      @NonNull ImageView stopOutputButton, @NonNull SScrollView outputScrollView,
      @NonNull MaterialTextView outputText) {
    this.rootView = rootView;
    this.logcatLayout = logcatLayout;
    this.inputEdit = inputEdit;
    this.stopOutputButton = stopOutputButton;
    this.outputScrollView = outputScrollView;
    this.outputText = outputText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, not parent, which keeps the cast in bind
    // valid.
    View root = inflater.inflate(com.github.draralor.ResourceIdsSecondary.scrollForm, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShellBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    // Lookups run in a different order from the constructor's parameters. That order decides which
    // id the error reports when several views are missing: inputEdit is reported before
    // logcatLayout.
    missingId: {
      id = com.github.draralor.ResourceIdsMain.shellFilterEdit;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = com.github.draralor.ResourceIdsMain.shellStopOutputButton;
      ImageView stopOutputButton = rootView.findViewById(id);
      if (stopOutputButton == null) {
        break missingId;
      }

      id = com.github.draralor.ResourceIdsMain.shellLogcatLayout;
      RelativeLayout logcatLayout = rootView.findViewById(id);
      if (logcatLayout == null) {
        break missingId;
      }

      id = com.github.draralor.ResourceIdsMain.shellOutputScrollView;
      SScrollView outputScrollView = rootView.findViewById(id);
      if (outputScrollView == null) {
        break missingId;
      }

      id = com.github.draralor.ResourceIdsMain.shellOutputText;
      MaterialTextView outputText = rootView.findViewById(id);
      if (outputText == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before a root of the wrong
      // type.
      return new FragmentShellBinding((RelativeLayout) rootView, logcatLayout, inputEdit, stopOutputButton,
          outputScrollView, outputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
