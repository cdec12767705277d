/*
 * Shows the selected device's window information text and keeps it fresh. onActivityCreated builds
 * a WindowPresenterImpl, whose constructor hands itself back through setPresenter. onResume then
 * asks it to load, and the answers arrive through updateWindow, updateFailed or
 * onNoDeviceConnected, each posted to the text view.
 */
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
import com.github.draralor.function.tools.BaseAdapterSizeFragment;

/**
 * Window tab: shows the selected device's window information, as the device agent gives it, as
 * text; read again on every resume.
 */
public class WindowFragment extends BaseAdapterSizeFragment implements WindowView {

    private TextView mWindowInfoText;
    private WindowPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_window, container, false);
        mWindowInfoText = root.findViewById(R.id.windowInfoText);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initContract has to run before the first onResume uses mPresenter, which holds because
        // onActivityCreated comes before onResume; init and initView are empty.
        init();
        initView();
        initContract();
    }

    public void init() {

    }

    public void initView() {

    }

    public void initContract() {
        // The instance is not stored here; the constructor's setPresenter call is what fills
        // mPresenter.
        new WindowPresenterImpl(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadWindow();
    }

    @Override
    public void setPresenter(WindowPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateWindow(String window) {
        // Posted: the answer comes on a worker thread.
        mWindowInfoText.post(() -> {
            // An empty or null text shows the same placeholder as a failure.
            if (TextUtils.isEmpty(window)) {
                mWindowInfoText.setText(R.string.window_info_empty);
            } else {
                mWindowInfoText.setText(window);
            }
        });
    }

    @Override
    public void updateFailed() {
        mWindowInfoText.post(() -> mWindowInfoText.setText(R.string.window_info_empty));
    }

    @Override
    public void onNoDeviceConnected() {
        mWindowInfoText.post(() -> mWindowInfoText.setText(R.string.no_device));
    }
}
