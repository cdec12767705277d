/*
 * Shows one tab per ViewPager2 page and swaps each tab's background as tabs are selected and
 * unselected. Each tab is a custom view inflated from a layout that holds a title and an icon.
 * Callers pass the tab data to updateTabEntities and then call init with the pager. init registers
 * the selection listener and attaches a TabLayoutMediator, whose configuration callback builds
 * each tab view and reads its title from the entity list by page position. That list is state
 * shared between the two calls, so it must be set, and cover every adapter position, before init
 * runs.
 */
package com.github.draralor.function.shell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import res.ColorRes;
import res.ControlIds;
import res.DrawableIds;
import res.LayoutRes;

public class ShellTabLayout extends TabLayout {
    private static final String TAG = "StandardTabLayout";
    /**
     * Read by position in onConfigureTab, so its size must be at least the pager adapter's item
     * count or get(position) throws.
     */
    private List<TabEntity> mTabEntities;
    private OnTabClickListener mTabClickListener;
    private TabLayoutMediator mTabLayoutMediator;


    public ShellTabLayout(Context context) {
        super(context);
    }

    public ShellTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShellTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after updateTabEntities and after the pager has its adapter, because attach builds
     * the tabs at once and TabLayoutMediator needs an adapter to attach.
     */
    public void init(ViewPager2 mViewPager) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabReselected(Tab tab) {
            }

            @Override
            public void onTabSelected(Tab tab) {
                // The holder is rebuilt from the tab's custom view on every event; it only finds
                // the child views again and inflates nothing.
                TabViewHolder tabViewHolder = new TabViewHolder(tab.getCustomView());
                tabViewHolder.rootView.setBackgroundResource(DrawableIds.tabSelectedBackground);
                if (tabViewHolder.titleView != null) {
                    tabViewHolder.titleView.setTextColor(getContext().getResources().getColor(ColorRes.tabText));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                TabViewHolder tabViewHolder = new TabViewHolder(tab.getCustomView());
                tabViewHolder.rootView.setBackgroundResource(DrawableIds.tabUnselectedBackground);

                if (tabViewHolder.titleView != null) {
                    tabViewHolder.titleView.setTextColor(getContext().getResources().getColor(ColorRes.tabText));
                }

            }
        });
        mTabLayoutMediator = new TabLayoutMediator(this, mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(Tab tab, int position) {
                // Every configured tab gets a freshly inflated view, so when the mediator
                // repopulates tabs after an adapter change the tab views are replaced, not reused.
                TabViewHolder viewHolder = makeTabView();
                viewHolder.iconView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // OnTabClickListener has no callback to notify; the icon takes the touch,
                        // so it selects its tab as a tap on the tab does.
                        tab.select();
                    }
                });
                viewHolder.titleView.setText(mTabEntities.get(position).title);
                tab.setCustomView(viewHolder.rootView);
            }
        });
        mTabLayoutMediator.attach();
    }

    public void updateTabEntities(List<TabEntity> mTabEntities) {
        this.mTabEntities = mTabEntities;
    }

    private TabViewHolder makeTabView() {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // until TabLayout adds it as the tab's view.
        return new TabViewHolder(LayoutInflater.from(getContext().getApplicationContext()).inflate(LayoutRes.tabItem, null));
    }

    private static final class TabViewHolder {
        View rootView;
        TextView titleView;
        ImageView iconView;

        public TabViewHolder(View view) {
            rootView = view;
            titleView = view.findViewById(ControlIds.tabTitle);
            iconView = view.findViewById(ControlIds.tabIcon);
        }
    }

    public interface OnTabClickListener {}

    public void setTabClickListener(OnTabClickListener listener) {}
}
