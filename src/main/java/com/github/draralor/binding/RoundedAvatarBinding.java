/*
 * Binds the ResourceIdsSecondary.roundedAvatarLayout layout, rooted in a RelativeLayout, whose
 * main image is a RoundedImageView from the roundedimageview library. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up nine required IDs in a fixed order
 * and throws a NullPointerException naming the first missing one. A returned binding therefore
 * holds non-null references in every public field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  /**
   * Private; bind is its only caller and passes it views that were all found.
   */
  private RoundedAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull ImageView badgeView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView nameView, @NonNull TextView titleView,
      @NonNull TextView descriptionView, @NonNull TextView timeView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.timeView = timeView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives the inflater layout params, but the view is attached with addView
    // afterwards so that inflate returns the layout root for bind. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(ResourceIdsSecondary.roundedAvatarLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedAvatarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the ID that found nothing.
    int id;
    missingId: {
      id = ResourceIdsMain.avatarImage;
      // findViewById's generic return type lets the RoundedImageView be assigned without a written
      // cast; a view of another class under avatarImage would fail here with ClassCastException.
      RoundedImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIdsMain.badgeImage;
      ImageView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      // The headerLayout argument comes from ResourceIdsMain.itemLayout, while footerLayout comes
      // from the ID of the same name.
      id = ResourceIdsMain.itemLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.nameText;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // titleView reads avatarTitle, not a shared title ID.
      id = ResourceIdsMain.avatarTitle;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIdsMain.descriptionText;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ResourceIdsMain.timeText;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = ResourceIdsMain.countText;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new RoundedAvatarBinding((RelativeLayout) rootView, avatarView, badgeView,
          headerLayout, footerLayout, nameView, titleView, descriptionView, timeView, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
