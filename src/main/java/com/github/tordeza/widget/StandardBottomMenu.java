/*
 * A bottom menu of stacked, fixed-height RecyclerView rows, each with its own MenuAdapter, plus a
 * cancel text. The view must be inflated from XML so that onFinishInflate can find its row
 * container and cancel view. After that, setMaxRows builds the rows, and setMenuItemData and
 * notifyDataChanged address a row by its index in mRecyclerViews.
 */
package com.github.tordeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import util.DisplayUtils;

import resources.R;

import menu.OnMenuItemClickListener;

import adapter.MenuAdapter;

public class StandardBottomMenu extends LinearLayout {

    private int mMaxRows;

    private LayoutInflater mLayoutInflater;

    private LinearLayout mRvMenuLinearLayout;
    /**
     * One RecyclerView per row, in creation order, so list index equals row index.
     */
    private List<RecyclerView> mRecyclerViews;
    private TextView mCancelTextView;

    private OnMenuItemClickListener mOnMenuItemClickListener;

    public StandardBottomMenu(Context context) {
        super(context);
        init();
    }

    public StandardBottomMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StandardBottomMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public StandardBottomMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecyclerViews = new ArrayList<>();
    }

    /**
     * 通知数据刷新
     */
    public void notifyDataChanged(int position) {
        // position must be a row that setMaxRows created. The cast relies on the MenuAdapter that
        // setMaxRows installs.
        MenuAdapter adapter = (MenuAdapter) mRecyclerViews.get(position).getAdapter();
        adapter.refresh();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only after XML inflation. A menu built in code leaves these fields
        // null, and setMaxRows would then throw.
        mRvMenuLinearLayout = (LinearLayout) findViewById(R.id.sbm_ll_rvmenu);
        mCancelTextView = (TextView) findViewById(R.id.sbm_tv_cancel);
        mCancelTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 设置菜单行数
     *
     * @param rows
     */
    public void setMaxRows(int rows) {
        mMaxRows = rows;
        // getDimension already returns pixels. The result is passed through
        // DisplayUtils.convertDimension and truncated to an int.
        int itemHeight = (int) DisplayUtils.convertDimension(getContext(), getContext().getResources().getDimension(R.dimen.menuitem_height));
        // Rows are appended and never cleared, so a second call adds more rows after the existing
        // ones.
        for (int i = 0; i < rows; i++) {
            final MenuAdapter adapter = new MenuAdapter(getContext());
            RecyclerView recyclerView = (RecyclerView) mLayoutInflater.inflate(R.layout.default_menu_recyclerview, null);
            adapter.setRecyclerView(recyclerView);
            recyclerView.setAdapter(adapter);
            // Added before getLayoutParams is read, because a view inflated with a null parent has
            // no layout params until addView supplies default ones.
            mRvMenuLinearLayout.addView(recyclerView);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = itemHeight;
            recyclerView.setLayoutParams(layoutParams);
            mRecyclerViews.add(recyclerView);
            View divider = mLayoutInflater.inflate(R.layout.item_divider, null);
            mRvMenuLinearLayout.addView(divider);
            ViewGroup.LayoutParams dividerLayoutParams = divider.getLayoutParams();
            // Raw pixels, matching the 3 added per row in the container height below.
            dividerLayoutParams.height = 3;
            divider.setLayoutParams(dividerLayoutParams);
        }
        // Needs rows of at least 1, or get(0) throws IndexOutOfBoundsException. Only the first row
        // gets the top background.
        mRecyclerViews.get(0).setBackground(getResources().getDrawable(R.drawable.bg_menu_top_half));
        ViewGroup.LayoutParams layoutParams = mRvMenuLinearLayout.getLayoutParams();
        // The height covers each row and the 3 px divider under it. For example, 2 rows at 48 px
        // give 102 px.
        layoutParams.height = rows * (itemHeight + 3);
        mRvMenuLinearLayout.setLayoutParams(layoutParams);
    }

    /**
     * 为指定行 设置菜单数据。
     *
     * @param row
     * @param menuData
     */
    public void setMenuItemData(int row, List<Object> menuData, OnMenuItemClickListener listener) {
        // row must be an index created by setMaxRows. The data and listener are set on that row's
        // adapter, and refresh then redraws it.
        MenuAdapter adapter = (MenuAdapter) mRecyclerViews.get(row).getAdapter();
        adapter.setData(menuData);

        adapter.setOnMenuItemClickListener(listener);

        adapter.refresh();
    }
}
