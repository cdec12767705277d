/*
 * Binds the profile_item layout: a LinearLayout root with a RoundedImageView and five text views.
 * inflate builds the tree, optionally adds it to parent, and calls bind. bind resolves the six
 * child ids in a fixed order and throws NullPointerException naming the first one absent. On
 * success each field is set once from that lookup.
 */
package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Parameters map one to one onto fields in the same order. bind must keep that order, since five
   * of them share the type TextView and a swap would still compile.
   */
  private ProfileItemBinding(@NonNull LinearLayout rootLayout, @NonNull RoundedImageView avatar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull TextView timeText, @NonNull TextView countText) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.timeText = timeText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it, and attaching is done below
    // only when asked, with a non-null parent.
    View root = inflater.inflate(ResourceIdsSecondary.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if the avatar and the title resolve but profile_subtitle does not, id is
    // profile_subtitle at the break and later ids are never looked up.
    missingId: {
      id = ResourceIdsMain.profile_avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIdsMain.profile_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsMain.profile_subtitle;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsMain.profile_detail;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIdsMain.profile_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIdsMain.profile_count;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ProfileItemBinding((LinearLayout) rootView, avatar, titleText, subtitleText,
          detailText, timeText, countText);
    }
    // This is reached only by a break, and the message names the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
