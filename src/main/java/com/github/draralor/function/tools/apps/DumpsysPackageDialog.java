/*
 * Shows a block of text in a full-screen dialog with a close button. The constructor builds the
 * binding and the window, after which setContentText can replace the shown text at any time.
 */
package com.github.draralor.function.tools.apps;

import com.github.draralor.binding.DialogDumpsysPackageBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import theme.AppStyleIds;

public class DumpsysPackageDialog extends Dialog {
    private Activity mContext;
    private DialogDumpsysPackageBinding mBinding;

    public DumpsysPackageDialog(@NonNull Activity context) {
        super(context, AppStyleIds.BottomSheetEdit);
        mContext = context;
        init();
    }

    private void init(){
        mBinding = DialogDumpsysPackageBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // This has to precede setContentView, or Android refuses the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // MATCH_PARENT on both axes makes the dialog fill the screen, unlike the wrap-content
        // dialogs elsewhere in this package.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces the text rather than appending to it. It works before or after show, because the
     * binding is created in the constructor.
     */
    public void setContentText(String text){
        mBinding.contentText.setText(text);
    }
}
