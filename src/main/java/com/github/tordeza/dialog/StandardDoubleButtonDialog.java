/*
 * Centered, untitled dialog with a title and positive and negative buttons, bound through view
 * binding, that reports taps to a DoubleButtonListener. Neither button dismisses the dialog, so
 * the listener decides whether it closes. Touching outside cancels it. The title and button texts
 * are set after construction through setters that write straight into the binding.
 */
package com.github.tordeza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.DoubleButtonBinding;

import standardres.DialogTheme;

public class StandardDoubleButtonDialog extends Dialog {
    private DoubleButtonBinding  mBinding;
    private DoubleButtonListener mSOnClickListener;

    public StandardDoubleButtonDialog(@NonNull Context context) {
        super(context, DialogTheme.defaultTheme);

        init();
    }

    private void init() {
        // The constructor calls init, so the binding exists and the setters work right after
        // construction.
        mBinding = DoubleButtonBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Requested before setContentView below, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing and the dialog stays open.
                if (mSOnClickListener != null) {
                    mSOnClickListener.onPositiveClick();
                }
            }
        });
        mBinding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null) {
                    mSOnClickListener.onNegativeClick();
                }
            }
        });
        setContentView(mBinding.getRoot());

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The window wraps its content and sits in the screen center.
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.gravity = Gravity.CENTER;
        getWindow().setAttributes(attrs);
        setCanceledOnTouchOutside(true);
    }

    public void setNegativeButtonText(String text) {
        mBinding.negativeButton.setText(text);
    }

    public void setOnClickListener(DoubleButtonListener listener) {
        mSOnClickListener = listener;
    }

    public void setPositiveButtonText(String text) {
        mBinding.positiveButton.setText(text);
    }

    public void setTitle(String text) {
        mBinding.titleText.setText(text);
    }

    public interface DoubleButtonListener {
        void onNegativeClick();

        void onPositiveClick();
    }
}
