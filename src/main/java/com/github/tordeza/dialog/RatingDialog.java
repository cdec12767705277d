/*
 * Untitled dialog that hosts a rating view and passes a chosen rating on to a RatingListener. A
 * rating of 0 or less is not passed on; a toast with the low-rating message appears instead.
 * toastCompletedLowRating shows a second message when the caller asks for it. Touching outside
 * cancels the dialog.
 */
package com.github.tordeza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.github.tordeza.widget.StandardRatingView;

import standardres.LayoutIds;
import standardres.StringIds;

public class RatingDialog extends Dialog {
    private Context         mContext;
    private RatingListener mSOnClickListener;

    public RatingDialog(@NonNull Context context) {
        super(context);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so layout_ attributes on the view's root element are not
        // applied.
        StandardRatingView ratingView = (StandardRatingView) inflater.inflate(LayoutIds.ratingLayout, null);

        // Requested before setContentView below, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingView.setSOnClickListener(new StandardRatingView.RatingClickListener() {
            @Override
            public void onRatingClick(int rated, int max) {
                // For example, onRatingClick(0, 5) only shows the toast, while onRatingClick(3, 5)
                // reaches onRate(3, 5) if a listener is set. The dialog stays open in both cases.
                if (rated <= 0) {
                    Toast.makeText(getContext().getApplicationContext(),
                            getContext().getString(StringIds.lowRatingMessage), Toast.LENGTH_LONG)
                            .show();

                    return;
                }

                if (mSOnClickListener != null) {
                    mSOnClickListener.onRate(rated, max);
                }
            }
        });
        setContentView(ratingView);
        setCanceledOnTouchOutside(true);
    }

    public void setOnClickListener(RatingListener listener) {
        mSOnClickListener = listener;
    }

    public void toastCompletedLowRating() {
        Toast.makeText(getContext().getApplicationContext(),
                getContext().getString(StringIds.completedLowRating), Toast.LENGTH_LONG).show();
    }

    public interface RatingListener {
        void onRate(int rated, int max);
    }
}
