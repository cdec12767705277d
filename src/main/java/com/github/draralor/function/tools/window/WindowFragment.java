package com.github.draralor.function.tools.window;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.draralor.R;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.BaseAdapterSizeFragment;
import com.github.draralor.function.tools.entity.DeviceEntity;

import app.lib.common.net.ThreadPool;

/**
 * Window tab: shows the selected device's window information (`dumpsys window windows`, read
 * through adb) as text, read again on every resume.
 */
public class WindowFragment extends BaseAdapterSizeFragment {

    private TextView mWindowInfoText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_window, container, false);
        mWindowInfoText = root.findViewById(R.id.windowInfoText);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        final AdbDeviceManager deviceManager = AdbDeviceManager.getInstance(requireContext().getApplicationContext());
        final DeviceEntity device = deviceManager.getSelectedDevice();
        if (device == null) {
            mWindowInfoText.setText(R.string.no_device);
            return;
        }
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final String info = deviceManager.runOnDevice(device, "shell", "dumpsys", "window", "windows");
                ThreadPool.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mWindowInfoText == null || !isAdded()) {
                            return;
                        }
                        if (TextUtils.isEmpty(info)) {
                            mWindowInfoText.setText(R.string.window_info_empty);
                        } else {
                            mWindowInfoText.setText(info);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mWindowInfoText = null;
    }
}
