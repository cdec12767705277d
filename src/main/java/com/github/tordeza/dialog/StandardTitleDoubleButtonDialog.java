/*
 * Builds a centered, untitled confirmation dialog from TitleDoubleButtonBinding, with a title, a
 * content text and positive and negative buttons. init inflates the binding, forwards each button
 * tap to the matching DoubleButtonListener callback, installs the root view and wraps the window
 * around it. Unlike the other dialogs in this package, a tap outside cancels it.
 */
package com.github.tordeza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.TitleDoubleButtonBinding;

import resources.Styles;

public class StandardTitleDoubleButtonDialog extends Dialog {
    private TitleDoubleButtonBinding mBinding;
    private DoubleButtonListener mSOnClickListener;

    public StandardTitleDoubleButtonDialog(@NonNull Context context) {
        super(context, Styles.DialogTheme);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating before requestWindowFeature is fine, since only setContentView, not inflation,
        // adds content to the window.
        mBinding = TitleDoubleButtonBinding.inflate(inflater);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null checks let taps pass silently until a listener is set. Neither button
                // dismisses the dialog, so the callbacks must do so.
                if (null != mSOnClickListener) {
                    mSOnClickListener.onPositiveClick();
                }
            }
        });
        mBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSOnClickListener) {
                    mSOnClickListener.onNegativeClick();
                }
            }
        });
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        getWindow().setAttributes(params);
        // Outside taps and the back key cancel the dialog without calling onNegativeClick, so a
        // listener cannot rely on seeing every dismissal.
        setCanceledOnTouchOutside(true);
    }

    public void setContent(String content) {
        mBinding.content.setText(content);
    }

    public void setNegativeButtonText(String str) {
        mBinding.negativeButton.setText(str);
    }

    public void setOnClickListener(DoubleButtonListener listener) {
        this.mSOnClickListener = listener;
    }

    public void setPositiveButtonText(String str) {
        mBinding.positiveButton.setText(str);
    }

    public void setTitle(String title) {
        mBinding.title.setText(title);
    }

    public interface DoubleButtonListener {
        void onNegativeClick();

        void onPositiveClick();
    }
}
