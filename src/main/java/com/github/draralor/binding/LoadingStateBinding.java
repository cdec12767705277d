/*
 * Binds the loading_state layout: a RelativeLayout root with two text views, a SpinKit spinner and
 * a divider view. bind requires all four ids in the order loading_message, spin_kit, loading_hint,
 * loading_divider, and throws NullPointerException with the name of the first one missing. Only
 * the root and the two text views are kept as fields.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  /**
   * spinner and divider are accepted but not stored. bind still fails if either one is absent, yet
   * callers cannot reach them through the binding.
   */
  private LoadingStateBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView messageText,
      @NonNull SpinKitView spinner, @NonNull TextView hintText, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the manual attach below requires it to be
    // non-null.
    View root = inflater.inflate(ResourceIdsSecondary.loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A layout that lacks only spin_kit fails with that name even though the spinner is never
    // exposed. id holds the id just tried, so the name printed is always that of the first null
    // lookup.
    missingId: {
      id = ResourceIdsMain.loading_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // Same id that AppsBinding looks up for its progress view.
      id = ResourceIdsMain.spin_kit;
      SpinKitView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = ResourceIdsMain.loading_hint;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIdsMain.loading_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new LoadingStateBinding((RelativeLayout) rootView, messageText, spinner, hintText,
          divider);
    }
    // This is reached only through a break, and it converts the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
