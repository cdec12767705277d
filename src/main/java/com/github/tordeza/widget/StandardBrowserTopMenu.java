/*
 * A browser-style top bar that inflates back, title and menu views into itself. The view is the
 * click listener for all three and routes clicks by id to a single BrowserMenuListener. Setters
 * change the title, show or hide the menu icon, and switch the back icon between a back drawable
 * and a close drawable.
 */
package com.github.tordeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import resources.R;

public class StandardBrowserTopMenu extends RelativeLayout implements View.OnClickListener {

    private ImageView mBackImageView;
    private TextView mTitleTextView;
    private ImageView mMenuImageView;

    private BrowserMenuListener mBrowserMenuListener;

    public StandardBrowserTopMenu(Context context) {
        super(context);
        init();
    }

    public StandardBrowserTopMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StandardBrowserTopMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StandardBrowserTopMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.top_browser_menu, this);
        mBackImageView = (ImageView) findViewById(R.id.tbm_iv_back);
        mTitleTextView = (TextView) findViewById(R.id.tbm_tv_title);
        mMenuImageView = (ImageView) findViewById(R.id.tbm_iv_menu);
        // All three views share this as their listener, and onClick tells them apart by id.
        mBackImageView.setOnClickListener(this);
        mTitleTextView.setOnClickListener(this);
        mMenuImageView.setOnClickListener(this);
    }

    /**
     * back, title and menu click handling
     */
    @Override
    public void onClick(View v) {
        // Clicks from views with any other id are ignored.
        int id = v.getId();
        if (id == R.id.tbm_iv_back) {
            // Clicks that arrive before setBrowserMenuListener, or after it is given null, are
            // dropped.
            if (mBrowserMenuListener != null) {
                mBrowserMenuListener.onBackClick();
            }
        } else if (id == R.id.tbm_tv_title) {
            if (mBrowserMenuListener != null) {
                mBrowserMenuListener.onTitleClick();
            }
        } else if (id == R.id.tbm_iv_menu) {
            if (mBrowserMenuListener != null) {
                mBrowserMenuListener.onMenuClick();
            }
        }
    }

    /**
     * set top menu click listener
     * @param listener
     */
    public void setBrowserMenuListener(BrowserMenuListener listener) {
        // Replaces any previous listener. Passing null turns off click callbacks.
        mBrowserMenuListener = listener;
    }

    /**
     * set menu visibility
     * @param visible
     */
    public void setMenuVisibility(boolean visible) {
        // GONE removes the icon from layout, so it takes no space, unlike INVISIBLE.
        mMenuImageView.setVisibility(visible?VISIBLE : GONE);
    }

    /**
     * set title
     * @param title
     */
    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    /**
     * switch back icon
     */
    public void switchToBack() {
        // Only the image changes. Clicks still reach onBackClick whichever icon is shown.
        mBackImageView.setImageResource(R.drawable.back);
    }

    /**
     * switch close icon
     */
    public void switchToClose() {
        mBackImageView.setImageResource(R.drawable.close);
    }

    /**
     * top menu click listener
     */
    public interface BrowserMenuListener{
        void onBackClick();

        void onTitleClick();

        void onMenuClick();
    }
}
