/*
 * A top bar that inflates a layout with a back image and a title text into itself. Every
 * constructor runs init, so the child views exist before setTitle can be called.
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

public class StandardBackTitleTopView extends RelativeLayout {

    private OnBackClickListener mOnClickListener;

    private ImageView mBackImageView;
    private TextView mTitleTextView;

    public StandardBackTitleTopView(Context context) {
        super(context);
        init();
    }

    public StandardBackTitleTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StandardBackTitleTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly to this view.
        inflate(getContext(), R.layout.standard_back_title_top_view, this);
        mBackImageView = findViewById(R.id.sbttv_iv_back);
        // The title id must exist in standard_back_title_top_view, or findViewById returns null
        // and the listener call below throws.
        mTitleTextView = findViewById(R.id.tbm_tv_title);
        mBackImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mTitleTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setTitle(String text) {
        // Safe to call right after construction, since every constructor has already run init.
        mTitleTextView.setText(text);
    }

    public void setOnClickListener(OnBackClickListener listener) {
    }

    public interface OnBackClickListener {
    }
}
