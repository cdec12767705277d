/*
 * Shows a centered, untitled upgrade prompt built from UpgradeBinding in the constructor, with a
 * title, content text and close, upgrade and confirm buttons. Each button forwards to its own
 * UpgradeListener callback through a null check, and the listener field can be swapped at any
 * time. getViewBinding exposes the binding so callers can reach views that have no setter here,
 * such as the confirm button's text.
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

import app.databinding.UpgradeBinding;

import resources.Styles;

/**
 * 升级弹窗
 */
public class StandardUpgradeADDialog extends Dialog {
    private Context mContext;

    private UpgradeListener mSOnClickListener;
    private UpgradeBinding mBinding;

    public StandardUpgradeADDialog(@NonNull Context context) {
        super(context, Styles.DialogTheme);
        init(context);
    }

    /**
     * 获取当前ViewBinding
     */
    public UpgradeBinding getViewBinding() {
        // Returns the same instance created in init, so edits made through it change the live
        // dialog views.
        return mBinding;
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Must precede setContentView; the window accepts feature requests only before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = UpgradeBinding.inflate(inflater);
        // Close only reports the tap. Like the other two buttons, it leaves the dialog open until
        // a callback dismisses it.
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSOnClickListener) {
                    mSOnClickListener.onCloseClick();
                }
            }
        });
        mBinding.upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSOnClickListener) {
                    mSOnClickListener.onUpgradeClick();
                }
            }
        });
        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSOnClickListener) {
                    mSOnClickListener.onConfirmClick();
                }
            }
        });
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        getWindow().setAttributes(params);
        // Outside taps are ignored, but the back key still cancels the dialog and calls no
        // UpgradeListener method.
        setCanceledOnTouchOutside(false);
    }

    public void setContent(String value) {
        mBinding.content.setText(value);
    }


    public void setOnClickListener(UpgradeListener listener) {
        this.mSOnClickListener = listener;
    }

    public void setTitle(String title) {
        mBinding.title.setText(title);
    }


    public void setUpgradeText(String str) {
        mBinding.upgradeButton.setText(str);
    }

    public interface UpgradeListener {
        void onCloseClick();

        void onUpgradeClick();

        void onConfirmClick();
    }
}
