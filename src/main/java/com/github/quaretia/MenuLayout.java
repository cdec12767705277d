/*
 * Header view that inflates a menu layout into itself and turns taps on its title and four icons
 * into integer codes for a single MenuListener. Every constructor calls init before initAttrs,
 * because initAttrs sets the visibility of the VIP icon that init looks up. The VIP icon stays
 * hidden unless the XML attribute turns it on, and setVipVisibility can change it later. Getters
 * hand out the icon views so callers can restyle them.
 */
package com.github.quaretia;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MenuLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Codes passed to onMenuItemSelected. They do not follow screen order: a tap on the star sends
     * 4, on the share icon 2, and on the title 0.
     */
    public static final int FUNCTION_LAB   = 3;
    public static final int FUNCTION_SHARE = 2;
    public static final int FUNCTION_STAR  = 4;
    public static final int FUNCTION_TITLE = 0;
    public static final int FUNCTION_VIP   = 1;
    private MenuListener mMenuListener;
    private TextView     mTitleTextView;
    private ImageView    mStarImageView;
    private ImageView    mVipImageView;
    private ImageView    mLabImageView;
    private ImageView    mShareImageView;

    public MenuLayout(Context context) {
        super(context);

        init();
        initAttrs(context, null, 0);
    }

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
        initAttrs(context, attrs, 0);
    }

    public MenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
        initAttrs(context, attrs, defStyle);
    }

    /**
     * defStyleRes only reaches the super constructor. initAttrs still reads attributes with a
     * default style resource of 0.
     */
    public MenuLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        init();
        initAttrs(context, attrs, defStyle);
    }

    private void init() {
        // Inflating with this as the root attaches the menu children directly to this layout, so
        // the findViewById calls below can find them.
        inflate(getContext(), MenuLayoutId.menuLayout, this);
        mTitleTextView = findViewById(MenuId.titleId);
        mStarImageView = findViewById(MenuId.starId);
        mVipImageView = findViewById(MenuId.vipId);
        mLabImageView = findViewById(MenuId.labId);
        mShareImageView = findViewById(MenuId.shareId);
        mTitleTextView.setOnClickListener(this);
        mStarImageView.setOnClickListener(this);
        mVipImageView.setOnClickListener(this);
        mLabImageView.setOnClickListener(this);
        mShareImageView.setOnClickListener(this);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        // With null attrs, as from the one-argument constructor, the lookup yields defaults, so
        // the VIP icon starts GONE.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, MenuStyleable.styleAttrs, defStyle, 0);

        if (typedArray != null) {
            boolean showVip = typedArray.getBoolean(MenuStyleable.vipVisibleIndex, false);
            mVipImageView.setVisibility(showVip ? View.VISIBLE : View.GONE);
            typedArray.recycle();
        }
    }

    public ImageView getLabImageView() {
        return mLabImageView;
    }

    public ImageView getShareImageView() {
        return mShareImageView;
    }

    public ImageView getStarImageView() {
        return mStarImageView;
    }

    public ImageView getVipImageView() {
        return mVipImageView;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before setMenuListener are dropped.
        if (mMenuListener == null) {
            return;
        }

        // Dispatch is by view id, and any other id produces no callback.
        int id = v.getId();

        if (id == MenuId.titleId) {
            mMenuListener.onMenuItemSelected(FUNCTION_TITLE);
        } else if (id == MenuId.starId) {
            mMenuListener.onMenuItemSelected(FUNCTION_STAR);
        } else if (id == MenuId.vipId) {
            mMenuListener.onMenuItemSelected(FUNCTION_VIP);
        } else if (id == MenuId.labId) {
            mMenuListener.onMenuItemSelected(FUNCTION_LAB);
        } else if (id == MenuId.shareId) {
            mMenuListener.onMenuItemSelected(FUNCTION_SHARE);
        }
    }

    public void setMenuListener(MenuListener menuListener) {
        mMenuListener = menuListener;
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and overrides the value read from XML.
     */
    public void setVipVisibility(int visibility) {
        mVipImageView.setVisibility(visibility);
    }

    public interface MenuListener {
        void onMenuItemSelected(int function);
    }
}
