/*
 * Lets any child be dragged by touch through a ViewDragHelper, keeping it within the padding. On
 * release the child settles at the left or right edge. The callback records where and when a drag
 * was captured, and the release handler compares that with the release point to choose between a
 * tap, a short horizontal fling and a snap to the nearest side. computeScroll keeps the settle
 * animation running frame by frame.
 */
package com.github.tordeza.widget;

import androidx.customview.widget.ViewDragHelper;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 标准悬浮球
 */
public class StandardDragLayout extends FrameLayout {

    /**
     * Called when a release counts as a tap. Set through setSOnClickListener.
     */
    private OnDragClickListener mOnClickListener;

    private ViewDragHelper mViewDragHelper;

    public StandardDragLayout(Context context) {
        this(context, null);
    }

    public StandardDragLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardDragLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // A sensitivity of 0.3 makes the helper's touch slop about 1 / 0.3 ≈ 3.3 times the normal
        // slop, so a drag starts only after a longer move.
        mViewDragHelper = ViewDragHelper.create(this, 0.3f, new ViewDragHelper.Callback() {

            // Written in onViewCaptured and read in onViewReleased to measure how far the child
            // moved and how long the gesture took.
            int capturedLeft;
            int capturedTop;
            long capturedTime;

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                capturedLeft = capturedChild.getLeft();
                capturedTop = capturedChild.getTop();
                capturedTime = System.currentTimeMillis();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the child inside the padding. For example, a 1080 px wide layout with no
                // padding and a 200 px child allows left values from 0 to 880.
                int minLeftBound = getPaddingStart();
                int maxRightBound = getMeasuredWidth() - getPaddingEnd()
                        - child.getWidth();
                if (left < minLeftBound) {
                    return minLeftBound;
                } else if (left > maxRightBound) {
                    return maxRightBound;
                }
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                int minTopBound = getPaddingTop();
                int maxBottomBound = getMeasuredHeight() - getPaddingBottom()
                        - child.getHeight();
                if (top < minTopBound) {
                    return minTopBound;
                } else if (top > maxBottomBound) {
                    return maxBottomBound;
                }
                return top;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A positive range lets the helper start horizontal drags. It is 0 when the child
                // fills the free width.
                return getMeasuredWidth() - getPaddingStart() - getPaddingEnd() - child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - child.getHeight();
            }

            @Override
            public void onViewReleased(final View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);

                final int width = getMeasuredWidth();
                int halfWidth = width / 2;
                final int left = releasedChild.getLeft();
                final int top = releasedChild.getTop();

                final Runnable moveToLeftRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // settleCapturedViewAt works only inside onViewReleased. These runnables
                        // are called directly below rather than posted, so they run there.
                        mViewDragHelper.settleCapturedViewAt(getPaddingStart(), top);
                    }
                };

                final Runnable moveToRightRunnable = new Runnable() {
                    @Override
                    public void run() {
                        int maxWidth = getMeasuredWidth() - getPaddingEnd() - releasedChild.getWidth();
                        mViewDragHelper.settleCapturedViewAt(maxWidth, top);
                    }
                };

                // Compares the child's left edge, not its center, with half the layout width. For
                // example, at a width of 1080 a child whose left edge is at 500 snaps left, and
                // one at 600 snaps right.
                final Runnable nearestSideScrollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (left < halfWidth) {
                            moveToLeftRunnable.run();
                        } else {
                            moveToRightRunnable.run();
                        }
                    }
                };

                int thirdOfWidth = width / 3;
                int lengthOfMoveX = left - capturedLeft;
                int lengthOfMoveY = top - capturedTop;
                long moveTime = System.currentTimeMillis() - capturedTime;
                // 判断是否是单击操作
                if (getDistanceBetween2Points(new PointF(capturedLeft, capturedTop)
                        , new PointF(left, top)) < mViewDragHelper.getTouchSlop()
                        && moveTime < 300) {
                    if (mOnClickListener != null) {
                        // Shows the pressed state for 300 ms after the click callback.
                        releasedChild.setPressed(true);
                        mOnClickListener.onClick(releasedChild);
                        releasedChild.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                releasedChild.setPressed(false);
                            }
                        },
                        300);
                    }
                    // 松手后靠近哪个边
                    nearestSideScrollRunnable.run();
                    // Triggers computeScroll, which drives the settle animation that was just
                    // started.
                    invalidate();
                    return;
                }
                // drag to left or right
                else if (Math.abs(lengthOfMoveX) > Math.abs(lengthOfMoveY)) {
                    // A horizontal move shorter than a third of the width but faster than the
                    // minimum velocity snaps in the direction of the move. For example, at a width
                    // of 1080 (third 360), a quick +200 px move goes right. Slower or longer moves
                    // go to the nearest side.
                    if (Math.abs(lengthOfMoveX) < thirdOfWidth
                            && Math.abs(xvel) > Math.abs(mViewDragHelper.getMinVelocity())) {
                        if (lengthOfMoveX > 0) {
                            moveToRightRunnable.run();
                        } else {
                            moveToLeftRunnable.run();
                        }
                    }
                    // 松手后靠近哪个边
                    else {
                        nearestSideScrollRunnable.run();
                    }
                }
                // drag to top or bottom
                else {
                    // Drags that are mostly vertical still end at the left or right edge, keeping
                    // their release top.
                    nearestSideScrollRunnable.run();
                }
                invalidate();
            }

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Any child can be captured and dragged.
                return true;
            }

        });
    }

    /**
     * Euclidean distance. The locals hold the squared y and x differences, y first, and the sum is
     * the same. For (0,0) and (3,4) it gives 5.
     */
    public static float getDistanceBetween2Points(PointF point1, PointF point2) {
        double squaredDy = Math.pow(point1.y - point2.y, 2);
        double squaredDx = Math.pow(point1.x - point2.x, 2);
        return (float) Math.sqrt(squaredDy + squaredDx);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling returns true while the child is still moving, and invalidate schedules
        // the next frame. The loop ends when settling finishes.
        if (mViewDragHelper != null && mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts once the helper sees a drag start, so children keep plain touches until then.
        boolean shouldIntercept = mViewDragHelper.shouldInterceptTouchEvent(ev);
        return shouldIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mViewDragHelper.processTouchEvent(event);
        // Consumes every event so the helper sees the whole gesture through to the release that
        // triggers onViewReleased.
        return true;
    }

    public void setSOnClickListener(OnDragClickListener listener) {
        // Replaces any previous listener. null turns off tap callbacks, though releases still snap
        // to an edge.
        mOnClickListener = listener;
    }

    public interface OnDragClickListener {
        void onClick(View v);
    }
}
