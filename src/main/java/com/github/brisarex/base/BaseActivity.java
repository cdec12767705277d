/*
 * Base activity that colors the system bars when created and can keep the navigation and status
 * bars hidden. After hideNavigation runs once, mHideNavigation stays true. From then on, onResume,
 * onWindowFocusChanged and the visibility listener set by init all reapply the hide flags. The
 * delayed re-hide only works if init has been called. mIsResumed follows onResume and onPause so
 * that isResume can report it.
 */
package com.github.brisarex.base;

import res.ColorRes;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    /**
     * Message code handled by mHandler. Removing pending messages with this code before each send
     * keeps at most one delayed re-hide queued.
     */
    private static final int MSG_HIDE_NAVIGATION = 1;

    /**
     * Set only by hideNavigation and never cleared in this class. Once the bars have been hidden,
     * every resume, focus gain and visibility change hides them again.
     */
    private boolean mHideNavigation = false;
    private boolean mIsResumed;

    /**
     * Bound to the main looper, so the delayed hideNavigation call runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_HIDE_NAVIGATION:
                    hideNavigation();
                    break;
            }
        }
    };

    public void hideNavigation() {
        mHideNavigation = true;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public void init() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A cleared fullscreen bit means the bars came back. The old pending message is
                // removed and a new one is queued for 5000 ms, so each reappearance restarts the
                // wait.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    if (mHideNavigation) {
                        mHandler.removeMessages(MSG_HIDE_NAVIGATION);
                        mHandler.sendEmptyMessageDelayed(MSG_HIDE_NAVIGATION, 5000);
                    }
                } else {
                    // The bars still report fullscreen, so both hide flags are applied again at
                    // once.
                    if (mHideNavigation) {
                        hideNavigation();
                    }
                }
            }
        });
    }

    public void initImmersion() {
        // setStatusBarColor and setNavigationBarColor only take effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared. Both bars get
        // the same color resource.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.immersionColor));
        getWindow().setNavigationBarColor(getResources().getColor(ColorRes.immersionColor));

        // The light status bar flag needs API 23. setSystemUiVisibility replaces the whole flag
        // mask rather than adding to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void initView() {

    }

    public boolean isResume() {
        return mIsResumed;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initImmersion();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mIsResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        mIsResumed = true;

        // Puts the bars back into the hidden state when the user returns, if they were hidden
        // before.
        if (mHideNavigation) {
            hideNavigation();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Only on gaining focus, for example after a dialog or the shade closes. Losing focus
        // changes nothing.
        if (mHideNavigation && hasFocus) {
            hideNavigation();
        }
    }
}
