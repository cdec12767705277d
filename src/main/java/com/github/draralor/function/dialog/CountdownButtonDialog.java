/*
 * Modal dialog with a title and one button whose label counts down once a second; at zero the
 * button listener fires as if clicked. setCountdownTime starts the cycle: updateButton redraws the
 * label and posts a delayed message, and handleMessage decrements and either redraws (posting
 * again) or fires the listener without posting. Dismissing clears pending messages, so no tick
 * fires afterwards. A manual click calls the same listener but does not stop the ticks.
 */
package com.github.draralor.function.dialog;

import res.LayoutRes;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.tordeza.dialog.StandardSingleButtonDialog;

import uires.ViewIds;
import uires.DialogTheme;

public class CountdownButtonDialog extends Dialog {

    private StandardSingleButtonDialog.SingleButtonListener mOnClickListener;

    private TextView mOKView;
    private TextView mTitleTextView;

    /**
     * Bound to the main looper so updateButton can touch views; each message is one one-second
     * tick.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            mLeftTime--;
            // Example: setCountdownTime("OK", 3) shows OK(3); ticks show OK(2), then OK(1), then
            // the third tick makes 0 and fires the listener, leaving the label at OK(1).
            if (mLeftTime <= 0) {
                // With no listener set, reaching zero just ends the countdown with no further
                // message.
                if (mOnClickListener != null) {
                    mOnClickListener.onButtonClick();
                }
            } else {
                updateButton();
            }
        }
    };
    private int mLeftTime;
    private String mButtonText;

    public CountdownButtonDialog(@NonNull Context context) {
        super(context, DialogTheme.standardDialog);

        init();
    }

    private void init() {
        LayoutInflater factory = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup textEntryView = (ViewGroup) factory.inflate(
                LayoutRes.dialogCountdownButton, null);

        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTitleTextView = textEntryView.findViewById(ViewIds.titleText);

        mOKView = textEntryView.findViewById(ViewIds.okButton);
        mOKView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onButtonClick();
                }
            }
        });

        setContentView(textEntryView);
        WindowManager.LayoutParams dialogWindowAttr = getWindow().getAttributes();
        dialogWindowAttr.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindowAttr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindowAttr.gravity = Gravity.CENTER;
        getWindow().setAttributes(dialogWindowAttr);
        // Taps outside the dialog do not cancel it, so only the button, the countdown or the back
        // key closes it.
        setCanceledOnTouchOutside(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Null removes all pending ticks, so the listener cannot fire after the dialog is
                // gone.
                mHandler.removeCallbacksAndMessages(null);
            }
        });
    }

    private static final int MSG_UPDATE_LEFT_TIME = 1;

    /**
     * 按钮上显示的默认倒计时时间
     */
    public static final int DEFAULT_LEFT_TIME_3S = 3;
    public static final int DEFAULT_LEFT_TIME_5S = 5;
    public static final int DEFAULT_LEFT_TIME_8S = 8;
    public static final int DEFAULT_LEFT_TIME_10S = 10;
    public static final int DEFAULT_LEFT_TIME_15S = 15;

    public void setCountdownTime(String buttonText, int leftTimeSeconds) {
        mButtonText = buttonText;
        // A value of 0 or less still shows once and fires the listener on the first tick, because
        // handleMessage decrements before checking.
        mLeftTime = leftTimeSeconds;

        updateButton();
    }

    private void updateButton() {
        mOKView.setText(mButtonText + "(" + mLeftTime + ")");

        // Removing first keeps at most one pending tick, so calling setCountdownTime again
        // restarts the second rather than doubling the rate.
        mHandler.removeMessages(MSG_UPDATE_LEFT_TIME);
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_LEFT_TIME, 1000L);
    }

    public void setOnClickListener(StandardSingleButtonDialog.SingleButtonListener lis) {
        mOnClickListener = lis;
    }

    /**
     * Writes into the layout's own title view, since init removes the window's title feature.
     */
    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }
}
