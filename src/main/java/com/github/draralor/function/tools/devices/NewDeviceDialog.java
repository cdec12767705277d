/*
 * Dialog that collects an IP, a port and a pair-mode flag, prefilled from the "CONFIG" shared
 * preferences. Construction inflates the layout, wires both clickable views, restores the saved
 * values and sizes the window. Pressing connect hands the three values to the registered listener,
 * saves them back and closes the dialog. setOnConnectClickListener has to be called before connect
 * is pressed, because the click handler calls the listener directly.
 */
package com.github.draralor.function.tools.devices;

import com.github.draralor.binding.DialogNewDeviceBinding;

import app.lib.common.util.SharedPrefs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.lib.common.util.IntentUtils;

import theme.DialogTheme;

public class NewDeviceDialog extends Dialog {

    private OnConnectClickListener mOnConnectClickListener;
    private Context mContext;
    /**
     * Preferences store shared by the restore step in init and the connect handler, so whatever
     * connect saves is what the next dialog shows.
     */
    private SharedPrefs mSharedPreferencesUtils;

    public NewDeviceDialog(@NonNull Context context) {
        super(context, DialogTheme.THEME);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mSharedPreferencesUtils = new SharedPrefs(mContext.getApplicationContext(), "CONFIG");
        DialogNewDeviceBinding binding = DialogNewDeviceBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Must run before setContentView below, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the raw field text, which may be empty, before anything is
                // saved.
                mOnConnectClickListener.onConnect(binding.etIp.getText().toString(),binding.etPort.getText().toString(),binding.cbPairMode.isChecked());
                // An empty field deletes its key rather than saving it, so the restore below then
                // reads its "" default.
                if (!TextUtils.isEmpty(binding.etIp.getText().toString()))
                    mSharedPreferencesUtils.putString("KEY_IP",binding.etIp.getText().toString());
                else
                    mSharedPreferencesUtils.remove("KEY_IP");

                if (!TextUtils.isEmpty(binding.etPort.getText().toString()))
                    mSharedPreferencesUtils.putString("KEY_PORT",binding.etPort.getText().toString());
                else
                    mSharedPreferencesUtils.remove("KEY_PORT");
                // The pair-mode flag is always saved, whether or not the fields are empty.
                mSharedPreferencesUtils.putBoolean("SH_KEY_IS_PAIR_MODE", binding.cbPairMode.isChecked());
                dismiss();
            }
        });
        // Restore the last used address and pair mode
        String ip = mSharedPreferencesUtils.getString("KEY_IP","");
        String port = mSharedPreferencesUtils.getString("KEY_PORT","");
        boolean isPairMode = mSharedPreferencesUtils.getBoolean("SH_KEY_IS_PAIR_MODE",false);
        binding.etIp.setText(ip);
        binding.etPort.setText(port);
        binding.cbPairMode.setChecked(isPairMode);

        // Tapping the tutorial text opens a web page through IntentUtils.
        binding.tvTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.openUrl(mContext,"https://docs.example/md/tutorials.md");
            }
        });

        setContentView(binding.getRoot());
        // The window wraps its content and is centered on screen, and touching outside it cancels
        // the dialog.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }


    public void setOnConnectClickListener(OnConnectClickListener onConnectClickListener) {
        mOnConnectClickListener = onConnectClickListener;
    }

    /**
     * Receives the values as typed: both strings may be empty, and the port is not parsed into a
     * number here.
     */
    public interface OnConnectClickListener {
        void onConnect(String ip, String port, boolean isPair);
    }
}
