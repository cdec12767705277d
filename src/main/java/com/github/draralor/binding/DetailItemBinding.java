/*
 * Turns an inflated detail-item layout into one object whose fields point straight at its child
 * views. Both inflate overloads inflate ResourceIdsSecondary.detailItemLayout and hand its root to
 * bind, which can also be called alone on a view inflated elsewhere. bind looks up ten required
 * IDs in a fixed order and throws at the first absent one, so a returned binding has every field
 * set.
 */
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
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final View dividerView;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null.
   */
  private DetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull TextView subtitleView, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout footerLayout, @NonNull TextView valueView,
      @NonNull TextView labelView, @NonNull TextView countView, @NonNull View dividerView,
      @NonNull View spacerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.countView = countView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params. Attaching by hand
    // afterwards keeps inflate returning the layout root rather than the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(ResourceIdsSecondary.detailItemLayout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    // Each step stores its ID here first, so after a break it names the missing view.
    int id;
    missingId: {
      // The order decides which error is reported: if detailSubtitle were absent, itemLayout and
      // the later IDs would not be looked up.
      id = ResourceIdsMain.detailTitle;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIdsMain.iconImage;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIdsMain.detailSubtitle;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIdsMain.itemLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.headerLayout;
      // The footerLayout argument is looked up by ResourceIdsMain.headerLayout.
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.primaryText;
      // valueView, labelView and countView come from primaryText, secondaryText and tertiaryText
      // in turn.
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIdsMain.secondaryText;
      TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIdsMain.tertiaryText;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = ResourceIdsMain.dividerLine;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIdsMain.spacer;
      View spacerView = rootView.findViewById(id);
      if (spacerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all ten views were found.
      return new DetailItemBinding((LinearLayout) rootView, titleView, iconView, subtitleView,
          contentLayout, footerLayout, valueView, labelView, countView, dividerView, spacerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
