/*
 * Offers eight actions for one saved device in a centred dialog: select, connect, disconnect,
 * remove and four numbered options. The constructor only stores the context, and
 * init(DeviceEntity) builds the view, window and button handlers, so init must run once before
 * show. Each button reports to the listener from setOnClickListener, if one is set, and then
 * dismisses the dialog.
 */
package com.github.draralor.function.tools.devices;

import com.github.draralor.binding.DialogDeviceEditBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.github.draralor.function.tools.entity.DeviceEntity;

import theme.AppStyleIds;

public class DeviceEditDialog extends Dialog {

    /**
     * Held for the dialog's lifetime; only its deviceName is read here.
     */
    private DeviceEntity mDeviceEntity;
    private OnDeviceEditListener mSOnClickListener;
    private Context mContext;


    /**
     * No view work happens here; init builds the view.
     */
    public DeviceEditDialog(@NonNull Context context) {
        super(context, AppStyleIds.BottomSheetEdit);
        mContext = context;
    }

    /**
     * deviceEntity must not be null, because its deviceName is read. A second call would request a
     * window feature after content exists, which Android refuses.
     */
    public void init(DeviceEntity deviceEntity){
        mDeviceEntity = deviceEntity;

        // The binding stays local because all handlers are wired here and no other method touches
        // the views.
        DialogDeviceEditBinding mBinding = DialogDeviceEditBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mBinding.getRoot());

        // The window is sized to its content and centred, and touching outside cancels the dialog.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);

        mBinding.deviceNameText.setText(mDeviceEntity.deviceName);
        // Every handler below follows one pattern. The listener is read at click time, so it may
        // be set after init, and dismiss runs even with no listener, which turns the click into a
        // plain close.
        mBinding.option5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null){
                    mSOnClickListener.onOption5Selected();
                }
                dismiss();
            }
        });
        mBinding.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null){
                    mSOnClickListener.onRemoveClicked();
                }
                dismiss();
            }
        });
        mBinding.option6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null){
                    mSOnClickListener.onOption6Selected();
                }
                dismiss();
            }
        });
        mBinding.disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null){
                    mSOnClickListener.onDisconnectClicked();
                }
                dismiss();
            }
        });
        mBinding.connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null){
                    mSOnClickListener.onConnectClicked();
                }
                dismiss();
            }
        });
        mBinding.option7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null){
                    mSOnClickListener.onOption7Selected();
                }
                dismiss();
            }
        });
        mBinding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null){
                    mSOnClickListener.onSelectClicked();
                }
                dismiss();
            }
        });
        mBinding.option8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSOnClickListener != null){
                    mSOnClickListener.onOption8Selected();
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener; null makes every button only close the dialog.
     */
    public void setOnClickListener(OnDeviceEditListener onClickListener){
        mSOnClickListener = onClickListener;
    }

    /**
     * One callback per button. None of them receives the device, so the listener must capture it
     * itself, as DevicesFragment does.
     */
    public interface OnDeviceEditListener{
        void onSelectClicked();

        void onConnectClicked();

        void onDisconnectClicked();

        void onRemoveClicked();

        void onOption5Selected();

        void onOption6Selected();

        void onOption7Selected();

        void onOption8Selected();
    }
}
