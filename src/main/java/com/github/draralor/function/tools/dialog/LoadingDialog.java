package com.github.draralor.function.tools.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.tordeza.dialog.ProgressDialog;

/**
 * The tools pages' wait dialog (title + progress + cancel button): the app's ProgressDialog with
 * cancel listeners in the two forms the pages use. The cancel button calls the listener, then
 * dismisses. Call setTitle and init before show.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public void setSOnClickListener(final OnCancelClickListener listener) {
        setSOnClickListener(new ProgressButtonListener() {
            @Override
            public void onButtonClick() {
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });
    }

    public void setSOnClickListener(final CancelListener listener) {
        setSOnClickListener(new ProgressButtonListener() {
            @Override
            public void onButtonClick() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    public interface CancelListener {
        void onCancel();
    }
}
