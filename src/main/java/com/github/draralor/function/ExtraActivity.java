/*
 * Activity base that, on each onStart, schedules a rating dialog on the shared main handler to
 * show four minutes later. It skips scheduling when PermissionChecker reports disabled or the
 * rating star was already clicked, and onStop cancels the pending dialog.
 */
package com.github.draralor.function;

import app.lib.common.net.ThreadPool;
import app.lib.common.util.SharedPrefs;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * 添加额外的方法 例如延时展示评分星级
 */
public class ExtraActivity extends BaseAdapterSizeActivity {

    private static final String TAG = "ExtraActivity";

    /**
     * Delay in milliseconds: 240000 / 1000 / 60 = 4 minutes of staying started before the dialog
     * appears.
     */
    private static final int TIME_DELAY_SHOW_RATING_STAR = 240000;

    private SharedPrefs mSharedPrefs;

    /**
     * One Runnable instance is kept so removeCallbacks can match the exact object that postDelayed
     * queued.
     */
    private Runnable mDelayShowRatingStarRunnable = new Runnable() {
        @Override
        public void run() {
            AppRatingManager.getInstance(ExtraActivity.this).showRatingDialog(ExtraActivity.this);
        }
    };

    private void initExtra() {
        // Must run in onCreate, because onStart reads mSharedPrefs through
        // startTimerShowRatingStar.
        mSharedPrefs = new SharedPrefs(getApplicationContext(), "CONFIG");
    }

    private void startTimerShowRatingStar() {
        if (!PermissionChecker.isEnabled(this)) {
            return;
        }
        if (mSharedPrefs.getBoolean("IS_CLICKED_RATING_STAR")) {
            return;
        }

        Log.i(TAG, "startTimerShowRatingStar");
        ThreadPool.getInstance().getMainHandler().postDelayed(mDelayShowRatingStarRunnable, TIME_DELAY_SHOW_RATING_STAR);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initExtra();
    }

    @Override
    protected void onStart() {
        super.onStart();

        startTimerShowRatingStar();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancelling here means leaving the screen before four minutes resets the wait; the next
        // onStart starts a new full delay.
        removeTimerShowRatingStar();
    }

    public void removeTimerShowRatingStar() {
        Log.i(TAG, "removeTimerShowRatingStar");

        ThreadPool.getInstance().getMainHandler().removeCallbacks(mDelayShowRatingStarRunnable);
    }
}
