/*
 * Centered, untitled dialog with a title and a single continue view that calls
 * ContinueListener.onContinue. A click does not dismiss the dialog, and touching outside does not
 * cancel it. The caller has to close it, for example from onContinue, unless the back key does.
 * setTitle writes straight into the inflated title view.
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

import standardres.DialogTheme;
import standardres.LayoutIds;
import standardres.ViewIds;

public class StandardContinueDialog extends Dialog {
    private Context          mContext;
    private ContinueListener mSOnClickListener;
    private TextView         mTitleTextView;
    private View             mContinueView;

    public StandardContinueDialog(@NonNull Context context) {
        super(context, DialogTheme.defaultTheme);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout_ attributes are dropped. The window
        // attributes below set the size instead.
        ViewGroup layout = (ViewGroup) inflater.inflate(LayoutIds.continueLayout, null);

        // Requested before setContentView below, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTitleTextView = layout.findViewById(ViewIds.titleId);
        mContinueView = layout.findViewById(ViewIds.continueId);
        mContinueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a click does nothing and the dialog stays open.
                if (mSOnClickListener != null) {
                    mSOnClickListener.onContinue();
                }
            }
        });

        setContentView(layout);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The window wraps its content and sits in the screen center.
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.gravity = Gravity.CENTER;
        getWindow().setAttributes(attrs);
        // Outside touches are ignored. With no dismiss in the click handler, closing is left to
        // the caller or the back key.
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickListener(ContinueListener listener) {
        mSOnClickListener = listener;
    }

    public void setTitle(String text) {
        mTitleTextView.setText(text);
    }

    public interface ContinueListener {
        void onContinue();
    }
}
