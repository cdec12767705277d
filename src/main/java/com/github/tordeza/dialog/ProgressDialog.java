/*
 * Centered, untitled progress dialog with a bar, a percent label, a title and a cancel button. The
 * constructor only inflates the binding. init attaches it, sizes the window, sets the bar flags
 * and sets the bar's max to 1000. init must run before show, because requestWindowFeature has to
 * come before setContentView. A setMaxProgress call made before init is overwritten by init.
 */
package com.github.tordeza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.lib.common.net.ThreadPool;

import app.databinding.ProgressBinding;

import standardres.DialogTheme;

public class ProgressDialog extends Dialog {
    /**
     * Default bar scale. setProgress derives its percent text from the bar's range, 0..1000 unless
     * setMaxProgress changes it.
     */
    public static final long MAX_PROGRESS = 1000;
    /**
     * Optional. It runs before the dialog dismisses itself on cancel.
     */
    private ProgressButtonListener mSOnClickListener;
    private Context                mContext;
    private ProgressBinding        mBinding;
    private ThreadPool             mThreadPool;

    public ProgressDialog(@NonNull Context context) {
        super(context, DialogTheme.defaultTheme);

        mContext = context;
        mThreadPool = ThreadPool.getInstance();
        mBinding = ProgressBinding.inflate(getLayoutInflater());
    }

    public void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        getWindow().setAttributes(params);

        // The translucent bar flags only exist from KitKat on, so older versions get a fullscreen
        // window instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Cancel always dismisses, whether or not a listener is set, and the listener runs first.
        mBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null) {
                    mSOnClickListener.onButtonClick();
                }

                dismiss();
            }
        });
        // Overrides any max set before init.
        mBinding.progressBar.setMax((int) MAX_PROGRESS);
    }

    public void setMaxProgress(int progress) {
        // A max of 0 makes setProgress throw ArithmeticException at its division.
        mBinding.progressBar.setMax(progress);
    }

    public void setProgress(int progress) {
        // Integer division on the bar's scale: on the default 1000, 455 shows "45%" and 1000 shows
        // "100%".
        int percent = (int) (progress * 100L / mBinding.progressBar.getMax());
        mBinding.percentText.setText(percent + "%");
        // The label uses the raw value while the bar clamps it to the range. On the 1000 scale,
        // 1500 shows "150%" with a full bar.
        mBinding.progressBar.setProgress(progress);
    }

    public void setSOnClickListener(ProgressButtonListener listener) {
        mSOnClickListener = listener;
    }

    public void setTitle(String title) {
        mBinding.titleText.setText(title);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface ProgressButtonListener {
        void onButtonClick();
    }
}
