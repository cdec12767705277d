/*
 * Wraps the views of one inflated layout whose root is a DrawerLayout, so callers reach each child
 * through a public final field instead of repeated lookups. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up seven child ids in a fixed order and either constructs
 * the binding or throws, naming the first id not found. The binding keeps only view references,
 * set once in the private constructor, and the footer view is required by bind but not kept.
 */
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.draralor.ResourceIdsMain;
import com.github.draralor.ResourceIdsSecondary;
import com.github.tordeza.standardtablayout.StandardTabLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for main_pager: a drawer (the root) holding the menu button, badge, pager, tabs and
 * device name, and the navigation view. Each is non-null after bind.
 */
public final class ActivityBaseToolsBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, kept separately as the value getRoot returns.
   */
  @NonNull
  private final DrawerLayout rootLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final StandardTabLayout tabLayout;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final NavigationView navigationView;

  private ActivityBaseToolsBinding(@NonNull DrawerLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull AppCompatImageView badgeImage, @NonNull ViewPager2 contentPager,
      @NonNull RelativeLayout footerLayout, @NonNull StandardTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull NavigationView navigationView) {
    this.rootLayout = rootLayout;
    // drawerLayout aliases the root, so both fields always point to one view. footerLayout is
    // checked by bind but dropped here.
    this.drawerLayout = rootLayout;
    this.menuButton = iconImage;
    this.badgeImage = badgeImage;
    this.viewPager = contentPager;
    this.tabLayout = tabLayout;
    this.deviceNameText = titleText;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBaseToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params, so the
    // root's own layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater can use it for the root's
    // layout params while the attaching is done below by hand. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIdsSecondary.main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run icon, badge, content, footer, tabs, title, navigation, and only the first missing id is named.
   */
  @NonNull
  public static ActivityBaseToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so after a break it holds exactly the id that
    // came back null. For example, if pager_icon and pager_badge resolve but pager_content does
    // not, id is pager_content when control leaves the block.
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

      id = ResourceIdsMain.pager_navigation;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // rootView must be a DrawerLayout, or this cast throws ClassCastException.
      return new ActivityBaseToolsBinding((DrawerLayout) rootView, iconImage, badgeImage, contentPager,
          footerLayout, tabLayout, titleText, navigationView);
    }
    // This is reached only by a break, since the block's other exit is the return. The numeric id
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
