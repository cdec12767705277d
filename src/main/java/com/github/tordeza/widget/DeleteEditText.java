/*
 * Draws a delete icon near the right edge of the field and empties the text when a finger lifts on
 * it. onDraw builds the icon's rectangle from the canvas size and the bitmap set by setDrawableId,
 * and dispatchTouchEvent tests finger-up points against that rectangle. onSizeChanged and
 * setIsAllowDelete clear the rectangle so the next draw rebuilds it. setDrawableId must run before
 * any draw with text, since onDraw reads the bitmap's size.
 */
package com.github.tordeza.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

/**
 * A delete EditText
 * While the EditText has focus and holds text, a delete icon is drawn; tapping it clears the text
 */
public class DeleteEditText extends BaseEditText {

    private Bitmap mBitmap;

    private Paint mPaint;

    /**
     * While null, no icon is drawn and taps are not tested, which is also how a disallowed delete
     * stays off.
     */
    private RectF mDeleteRectF;

    private Context mContext;

    private boolean mIsAllowDelete = true;

    public DeleteEditText(Context context) {
        super(context);
        init(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Initialize Paint
     */
    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
    }

    /**
     * Unit conversion
     */
    public static int dpToPx(int dpValue, Context context) {
        // The cast truncates, so 18 dp at density 1.5 gives 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && hasFocus()) {
            float x = ev.getX();
            float y = ev.getY();
            if (mDeleteRectF == null || getText().length() == 0) {
                return super.dispatchTouchEvent(ev);
            }
            // The hit area reaches 20 raw pixels past each edge of the icon, so a 24 px icon
            // accepts taps across 64 px.
            if (x >= (mDeleteRectF.left - 20) && x <= (mDeleteRectF.right + 20) &&
                    y >= (mDeleteRectF.top - 20) && y <= (mDeleteRectF.bottom + 20)) {
                // The event still goes on to super below, so the field handles the finger-up as
                // usual.
                this.setText("");
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getText().length() > 0) {
            // The rect is made on the first draw with text, from the canvas size at that moment. A
            // resize or setIsAllowDelete drops it.
            if (mDeleteRectF == null && mIsAllowDelete) {
                float left = canvas.getWidth() - mBitmap.getWidth() - dpToPx(18, mContext);

                // This is integer division: for height 100 and a 25 px bitmap, top is 38 and
                // bottom 62.
                float top = canvas.getHeight() / 2 - mBitmap.getHeight() / 2;
                float right = canvas.getWidth() - dpToPx(18, mContext);
                float bottom = canvas.getHeight() / 2 + mBitmap.getHeight() / 2;

                mDeleteRectF = new RectF(left, top, right, bottom);
            }
            if (hasFocus() && mDeleteRectF != null) {
                // Adding the scroll offset keeps the icon fixed on screen while long text scrolls
                // sideways.
                canvas.drawBitmap(mBitmap, mDeleteRectF.left
                        + getScrollX(), mDeleteRectF.top, mPaint);
            }
        }
        super.onDraw(canvas);
    }

    /**
     * Set delete icon id
     */
    public void setDrawableId(int id) {
        mBitmap = BitmapFactory.decodeResource(mContext.getResources(), id);
    }

    /**
     * Whether to add / not add a delete button
     */
    public void setIsAllowDelete(boolean isAllowDelete) {
        mIsAllowDelete = isAllowDelete;
        mDeleteRectF = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mDeleteRectF = null;
    }
}
