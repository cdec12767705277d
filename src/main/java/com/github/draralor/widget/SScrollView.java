package com.github.draralor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that remembers whether it is scrolled to the bottom, so output can follow new
 * text only while the reader has not scrolled up.
 */
public class SScrollView extends ScrollView {
    /** Distance from the bottom, in pixels, that still counts as "at the bottom". */
    private static final int BOTTOM_SLOP = 16;

    private boolean mIsScrolledToBottom = true;

    public SScrollView(Context context) {
        super(context);
    }

    public SScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        if (child == null) {
            mIsScrolledToBottom = true;
            return;
        }
        mIsScrolledToBottom = getScrollY() + getHeight() >= child.getBottom() + getPaddingBottom() - BOTTOM_SLOP;
    }

    public boolean isScrolledToBottom() {
        return mIsScrolledToBottom;
    }

    public void setIsScrolledToBottom(boolean isScrolledToBottom) {
        mIsScrolledToBottom = isScrolledToBottom;
    }
}
