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
public final class DialogDumpsysPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SScrollView scrollView;

  @NonNull
  public final MaterialTextView contentText;

  private DialogDumpsysPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull EditText editText,
      @NonNull ImageView closeButton, @NonNull SScrollView scrollView,
      @NonNull MaterialTextView contentText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDumpsysPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDumpsysPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, not parent, which keeps the cast in bind
    // valid.
    View root = inflater.inflate(com.github.draralor.ResourceIdsSecondary.dialog_dumpsys_package, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDumpsysPackageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    // Lookups run in a different order from the constructor's parameters. That order decides which
    // id the error reports when several views are missing: editText is reported before
    // contentLayout.
    missingId: {
      id = com.github.draralor.ResourceIdsMain.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = com.github.draralor.ResourceIdsMain.imageView;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.github.draralor.ResourceIdsMain.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.github.draralor.ResourceIdsMain.scrollView;
      SScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.github.draralor.ResourceIdsMain.titleText;
      MaterialTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before a root of the wrong
      // type.
      return new DialogDumpsysPackageBinding((RelativeLayout) rootView, contentLayout, editText, closeButton,
          scrollView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
