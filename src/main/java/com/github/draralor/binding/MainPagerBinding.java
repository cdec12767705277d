package com.github.draralor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.github.tordeza.standardtablayout.StandardTabLayout;

/**
 * Binding for main_pager. It exposes icon, badge, pager, tabs and title, each non-null after bind.
 */
public final class MainPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final StandardTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * footerLayout is not stored. bind still requires the footer view, so a layout without it
   * throws.
   */
  private MainPagerBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull AppCompatImageView badgeImage, @NonNull ViewPager2 contentPager,
      @NonNull RelativeLayout footerLayout, @NonNull StandardTabLayout tabLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.contentPager = contentPager;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the main_pager root. Attaching is left to addView
    // below.
    View root = inflater.inflate(ResourceIdsSecondary.main_pager, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run icon, badge, content, footer, tabs, title, and only the first missing id is named.
   */
  @NonNull
  public static MainPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIdsMain.pager_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsMain.pager_badge;
      AppCompatImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIdsMain.pager_content;
      ViewPager2 contentPager = rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      // The view under this id must be a RelativeLayout. Assigning to this local casts it, so
      // another view class throws ClassCastException instead of returning null.
      id = ResourceIdsMain.pager_footer;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.pager_tabs;
      StandardTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIdsMain.pager_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new MainPagerBinding((RelativeLayout) rootView, iconImage, badgeImage, contentPager,
          footerLayout, tabLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
