/*
 * Shows a centered, untitled warning with a title, a content text and one continue button, looked
 * up by id in an inflated layout. init wires the button to a WarningListener field, installs the
 * view and wraps the window around it. The setters then fill the two texts or replace the
 * listener.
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
 * 警告弹窗
 */

public class StandardWarningDialog extends Dialog {
    private TextView mContentTextView;
    private WarningListener mSOnClickListener;
    private TextView mTitleTextView;
    private Context mContext;
    private View mContinueView;

    public StandardWarningDialog(@NonNull Context context) {
        super(context, Styles.DialogTheme);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so size attributes on the layout root are not applied; the
        // window sizing below governs instead.
        ViewGroup view = (ViewGroup) inflater.inflate(LayoutIds.layoutWarning, null);
        // Must come before setContentView, because the window refuses feature requests after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTitleTextView = view.findViewById(Ids.title);
        mContentTextView = view.findViewById(Ids.content);
        // Held as a plain View, so any view type carrying this id can serve as the continue
        // button.
        mContinueView = view.findViewById(Ids.confirm);
        // The tap only forwards to onButtonClick and never dismisses the dialog.
        mContinueView.setOnClickListener(new View.OnClickListener() {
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
        // Outside taps are ignored; the back key still cancels without calling onButtonClick.
        setCanceledOnTouchOutside(false);
    }

    public void setContent(String str) {
        mContentTextView.setText(str);
    }

    public void setOnClickListener(WarningListener listener) {
        this.mSOnClickListener = listener;
    }

    public void setTitle(String str) {
        mTitleTextView.setText(str);
    }

    public interface WarningListener {
        void onButtonClick();
    }
}
