/*
 * Shows a centered, untitled prompt with a title text and one confirm button, all assembled by the
 * constructor. init inflates the layout, wires the button to the listener field, installs the view
 * and sizes the window. After that, the public setters only change text or swap the listener.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import resources.Ids;
import resources.LayoutIds;
import resources.Styles;

/**
 * 提示对话框（1个按钮）
 */
public class StandardSingleButtonDialog extends Dialog {
    private TextView mOKView;
    private TextView mTitleTextView;
    private SingleButtonListener mSOnClickListener;

    public StandardSingleButtonDialog(@NonNull Context context) {
        super(context, Styles.DialogTheme);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup view = (ViewGroup) inflater.inflate(LayoutIds.layoutSingleButton, null);
        // Must come before setContentView, because a window refuses feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTitleTextView = view.findViewById(Ids.title);
        mOKView = view.findViewById(Ids.confirm);
        // The listener is read at tap time, so it may be set after show(); the tap itself does not
        // dismiss the dialog.
        mOKView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSOnClickListener) {
                    mSOnClickListener.onButtonClick();
                }
            }
        });
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
    }

    public void setButtonText(String str) {
        mOKView.setText(str);
    }

    public void setOnClickListener(SingleButtonListener listener) {
        this.mSOnClickListener = listener;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) to fill the layout's title view, since the window
     * title bar is removed.
     */
    public void setTitle(String str) {
       mTitleTextView.setText(str);
    }

    public interface SingleButtonListener {
        void onButtonClick();
    }

}
