/*
 * Presents a centered, untitled dialog with a title, a content text and three buttons, using the
 * generated ThreeButtonBinding for its views. init inflates the binding, routes each button to its
 * own callback on one shared listener, installs the root view and sizes the window to wrap its
 * content. The binding is created in the constructor, so every setter can be called right after
 * construction, before show().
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

import app.databinding.ThreeButtonBinding;

import resources.Styles;

public class StandardThreeDialog extends Dialog {

    private ThreeButtonBinding mBinding;
    private ThreeButtonListener mSOnClickListener;
    private Context mContext;

    public StandardThreeDialog(@NonNull Context context) {
        super(context, Styles.DialogTheme);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Requested before setContentView, which is the order the window requires for feature
        // requests.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = ThreeButtonBinding.inflate(inflater);
        // Each of the three handlers checks the listener at tap time. Taps before
        // setOnClickListener are ignored, and none of the handlers dismisses the dialog.
        mBinding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSOnClickListener) {
                    mSOnClickListener.onButton1Click();
                }
            }
        });
        mBinding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSOnClickListener) {
                    mSOnClickListener.onButton2Click();
                }
            }
        });
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSOnClickListener) {
                    mSOnClickListener.onCancel();
                }
            }
        });
        setContentView(mBinding.getRoot());
        // WRAP_CONTENT on both axes lets the layout decide the dialog size, and CENTER places it
        // mid-screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        getWindow().setAttributes(params);
        // Taps outside do not cancel; the back key still can, without calling onCancel.
        setCanceledOnTouchOutside(false);
    }

    public void setButton1Text(String str) {
        mBinding.button1.setText(str);
    }

    public void setButton2Text(String str) {
        mBinding.button2.setText(str);
    }

    public void setCancelText(String str) {
        mBinding.cancel.setText(str);
    }

    public void setContent(String str) {
        mBinding.content.setText(str);
    }

    public void setOnClickListener(ThreeButtonListener listener) {
        this.mSOnClickListener = listener;
    }

    public void setTitle(String str) {
        mBinding.title.setText(str);
    }

    public interface ThreeButtonListener {
        void onCancel();

        void onButton2Click();

        void onButton1Click();
    }
}
