/*
 * Tabs built from a list of TabItem resources, with each tab's custom view inflated here and bound
 * to a ViewPager2 through a TabLayoutMediator. Call setRes and setVertical before init, because
 * the mediator's configure callback reads mRes and makeTabView reads mIsVertical each time a tab
 * is built. After that, the selection listener swaps each tab's title color and icon between the
 * selected and unselected resources, and moves the pager to the chosen page. setTabRedPoint works
 * only on tabs that init has already created.
 */
package com.github.tordeza.standardtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import resources.R;

public class StandardTabLayout extends TabLayout {

    private static final String TAG = "StandardTabLayout";

    /**
     * Indexed by tab position. It must hold at least as many entries as the pager has pages, or
     * the callbacks below throw IndexOutOfBoundsException.
     */
    private List<TabItem> mRes;

    /**
     * Kept so that a later init can detach the old mediator before attaching a new one.
     */
    private TabLayoutMediator mTabLayoutMediator;

    /**
     * Kept so that a later init can remove the old listener instead of stacking a second one.
     */
    private OnTabSelectedListener mOnTabSelectedListener;

    /**
     * is TabLayout vertical
     */
    private boolean mIsVertical = true;

    public StandardTabLayout(Context context) {
        super(context);
    }

    public StandardTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * init TabLayout
     * @param viewPager
     */
    public void init(final ViewPager2 viewPager) {
        // A repeated init replaces the listener and the mediator of the previous one.
        if (mOnTabSelectedListener != null) {
            removeOnTabSelectedListener(mOnTabSelectedListener);
        }
        if (mTabLayoutMediator != null) {
            mTabLayoutMediator.detach();
        }
        // set TabLayout click listener
        mOnTabSelectedListener = new OnTabSelectedListener() {
            @Override
            public void onTabUnselected(Tab tab) {
                // A fresh holder is built on every callback, so the child views are looked up by
                // id again each time; nothing is cached on the tab.
                TabViewHolder tabViewHolder = new TabViewHolder(tab.getCustomView());
                // unselectedColor is a color resource id resolved through getResources().getColor,
                // not a packed color value.
                tabViewHolder.titleView.setTextColor(getResources().getColor(mRes.get(tab.getPosition()).unselectedColor));
                tabViewHolder.iconView.setImageResource(mRes.get(tab.getPosition()).unselectedIcon);
            }

            @Override
            public void onTabSelected(Tab tab) {
                TabViewHolder tabViewHolder = new TabViewHolder(tab.getCustomView());
                tabViewHolder.titleView.setTextColor(getResources().getColor(mRes.get(tab.getPosition()).selectedColor));
                tabViewHolder.iconView.setImageResource(mRes.get(tab.getPosition()).selectedIcon);
                // false jumps straight to the page without the smooth scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        };
        addOnTabSelectedListener(mOnTabSelectedListener);

        mTabLayoutMediator = new TabLayoutMediator(this, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull Tab tab, int position) {
                // Called once per page when the mediator populates tabs, so each tab gets its own
                // newly inflated view.
                TabViewHolder tabViewHolder = makeTabView();
                tab.setCustomView(tabViewHolder.rootView);
                // set red point, title and icon
                tabViewHolder.redPointView.setImageResource(mRes.get(position).iconResId);
                tabViewHolder.titleView.setText(getContext().getString(mRes.get(position).titleResId));
                tabViewHolder.iconView.setImageResource(mRes.get(position).unselectedIcon);
            }
        });
        // Populates the tabs right away from the pager's adapter, so the pager must already have
        // its adapter set.
        mTabLayoutMediator.attach();
    }

    public TabViewHolder makeTabView() {
        View itemView;
        if (mIsVertical) {
            // Inflated with the application context and a null parent, so the root's layout params
            // in the XML are not applied.
            itemView = LayoutInflater.from(getContext().getApplicationContext()).inflate(R.layout.vertical_standard_tab_item, null);
        } else {
            itemView = LayoutInflater.from(getContext().getApplicationContext()).inflate(R.layout.horizontal_standard_tab_item, null);
        }
        return new TabViewHolder(itemView);
    }

    /**
     * tab titles, selected and unselected icons, selected and unselected colors, red point icons
     * @param res
     */
    public void setRes(List<TabItem> res) {
        // Stored by reference, so later changes to the caller's list show up in later tab
        // callbacks.
        this.mRes = res;
    }

    /**
     * set red point visibility of the tab at index
     * @param index
     * @param visibility
     */
    public void setTabRedPoint(int index, int visibility) {
        // index must name a tab that init has already created. Otherwise getTabAt returns null and
        // the next line throws.
        Tab tabAt = getTabAt(index);
        TabViewHolder tabViewHolder = new TabViewHolder(tabAt.getCustomView());
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        tabViewHolder.redPointView.setVisibility(visibility);
    }

    public void setVertical(boolean vertical) {
        mIsVertical = vertical;
    }

    /**
     * standard tab item
     */
    public static class TabItem {

        public int titleResId;

        /**
         * Image for the red point view, not for the tab's main icon.
         */
        public int iconResId;

        /**
         * Color resource id passed to getResources().getColor, as with unselectedColor.
         */
        public int selectedColor;

        public int selectedIcon;

        public int unselectedColor;

        public int unselectedIcon;

        /**
         * tab properties
         * @param selectedColor selected title text color
         * @param selectedIcon selected icon
         * @param unselectedColor unselected title text color
         * @param unselectedIcon unselected icon
         * @param iconResId red point icon
         * @param titleResId title
         */
        public TabItem(int selectedColor, int selectedIcon, int unselectedColor, int unselectedIcon, int iconResId, int titleResId) {
            this.selectedColor = selectedColor;
            this.selectedIcon = selectedIcon;
            this.unselectedColor = unselectedColor;
            this.unselectedIcon = unselectedIcon;
            this.iconResId = iconResId;
            this.titleResId = titleResId;
        }
    }

    /**
     * Both the vertical and the horizontal tab layouts must use these same vsti_ ids, or the
     * fields come back null.
     */
    public static final class TabViewHolder {
        public View rootView;

        public ImageView redPointView;

        public ImageView iconView;

        public TextView titleView;

        public TabViewHolder(View rootView) {
            this.rootView = rootView;
            this.titleView = rootView.findViewById(R.id.vsti_tv_title);
            this.iconView = rootView.findViewById(R.id.vsti_v_icon);
            this.redPointView = rootView.findViewById(R.id.vsti_v_red);
        }
    }
}
