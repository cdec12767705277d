/*
 * Binds the ResourceIdsSecondary.profileHeaderLayout layout, rooted in a LinearLayout, into typed
 * view fields. The inflate overloads inflate it and pass the root to bind, which looks up eleven
 * required IDs in order and throws a NullPointerException naming the first one missing. A returned
 * binding therefore never holds a null field. The field names differ from the IDs they come from,
 * so the mapping in bind is the reference when changing the layout.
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

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final View dividerView;

  /**
   * Only bind calls this, after all eleven lookups succeeded.
   */
  private ProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ImageView iconView, @NonNull TextView valueView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull TextView labelView, @NonNull TextView countView, @NonNull TextView actionView,
      @NonNull View dividerView, @NonNull View spacerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.countView = countView;
    this.actionView = actionView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs. The parent still
    // shapes the layout params, and the view is added to it afterwards when asked.
    View root = inflater.inflate(ResourceIdsSecondary.profileHeaderLayout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Stores each ID before its lookup, so the error after a break names the view not found.
    int id;
    missingId: {
      id = ResourceIdsMain.profileTitle;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIdsMain.profileSubtitle;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIdsMain.iconImage;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // valueView is read from profileValue, unlike DetailItemBinding, where it comes from
      // primaryText.
      id = ResourceIdsMain.profileValue;
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIdsMain.itemLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // labelView, countView and actionView are read from primaryText, secondaryText and
      // tertiaryText, so renaming or moving these IDs changes which field each text lands in.
      id = ResourceIdsMain.primaryText;
      TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = ResourceIdsMain.secondaryText;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = ResourceIdsMain.tertiaryText;
      TextView actionView = rootView.findViewById(id);
      if (actionView == null) {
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

      // The LinearLayout cast fails with ClassCastException for any other root type, and it is
      // reached only after every lookup found its view.
      return new ProfileHeaderBinding((LinearLayout) rootView, titleView, subtitleView, iconView,
          valueView, contentLayout, headerLayout, labelView, countView, actionView, dividerView,
          spacerView);
    }
    // getResourceName turns the ID kept from the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
