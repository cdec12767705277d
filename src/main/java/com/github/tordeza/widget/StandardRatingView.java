/*
 * Shows a rating bar and a commit image inflated from XML; tapping the image passes the bar's
 * current rating, cut to a whole number, and its star count to one registered listener. Both views
 * are found only in onFinishInflate, so they must be children of the inflated layout.
 */
package com.github.tordeza.widget;

import app.res.ResourceIdsLarge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

public class StandardRatingView extends RelativeLayout {

    private RatingClickListener mSOnClickListener;

    public StandardRatingView(Context context) {
        super(context);
    }

    public StandardRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Kept final so the click handler reads the rating at tap time, not when the view was
        // inflated.
        final RatingBar ratingBar = (RatingBar) findViewById(ResourceIdsLarge.rating_bar);
        ImageView ivCommit = findViewById(ResourceIdsLarge.iv_commit);
        ivCommit.setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener can be set after inflation; taps made before that do
                        // nothing.
                        if (mSOnClickListener != null) {
                            // The int cast drops the fraction: a bar showing 3.5 of 5 stars
                            // reports rating 3, max 5.
                            mSOnClickListener.onRatingClick((int) ratingBar.getRating(), ratingBar.getNumStars());
                        }
                    }
                });
    }

    public void setSOnClickListener(RatingClickListener SOnClickListener) {
        mSOnClickListener = SOnClickListener;
    }

    public interface RatingClickListener {

        void onRatingClick(int rating, int max);
    }
}
