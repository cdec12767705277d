/*
 * Presents a remote-control keypad whose buttons send Android key codes through a presenter.
 * initView makes the fragment the click listener for every button, and onClick maps the clicked
 * view id to a KeyEvent code for sendKey or, for the toggle button, swaps which of two panels is
 * visible. Every click first checks permission through PermissionChecker. The presenter is started
 * only after the buttons are wired, and its failure and no-device callbacks post toasts to the UI
 * thread.
 */
package com.github.draralor.function.tools.remoteController;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;

import res.AppStringIds;
import res.ControlIds;

import com.github.draralor.binding.FragmentRemoteControlBinding;

import com.github.draralor.function.PermissionChecker;

public class RemoteControlFragment extends BaseAdapterSizeFragment implements RemoteControlView, View.OnClickListener {

    /**
     * Assigned only through setPresenter; onClick calls sendKey on it for every key button.
     */
    private RemoteControlPresenter mPresenter;
    private FragmentRemoteControlBinding mBinding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so mBinding exists before initView registers listeners.
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();
    }

    public void init() {

    }

    public void initView() {
        // Every button here must also have a branch in onClick; a clicked id with no matching
        // branch does nothing.
        mBinding.up.setOnClickListener(this);
        mBinding.right.setOnClickListener(this);
        mBinding.down.setOnClickListener(this);
        mBinding.left.setOnClickListener(this);
        mBinding.center.setOnClickListener(this);
        mBinding.power.setOnClickListener(this);
        mBinding.mute.setOnClickListener(this);
        mBinding.home.setOnClickListener(this);
        mBinding.back.setOnClickListener(this);
        mBinding.menu.setOnClickListener(this);
        mBinding.volumeUp.setOnClickListener(this);
        mBinding.volumeUpSecondary.setOnClickListener(this);
        mBinding.volumeDown.setOnClickListener(this);
        mBinding.volumeDownSecondary.setOnClickListener(this);
        mBinding.num0.setOnClickListener(this);
        mBinding.num1.setOnClickListener(this);
        mBinding.num2.setOnClickListener(this);
        mBinding.num3.setOnClickListener(this);
        mBinding.num4.setOnClickListener(this);
        mBinding.num5.setOnClickListener(this);
        mBinding.num6.setOnClickListener(this);
        mBinding.num7.setOnClickListener(this);
        mBinding.num8.setOnClickListener(this);
        mBinding.num9.setOnClickListener(this);
        mBinding.toggle.setOnClickListener(this);
    }

    public void initContract() {
        new RemoteControlPresenterImpl(getContext(), this).start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRemoteControlBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setPresenter(RemoteControlPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Checked before the id is read, so without permission every button, the panel toggle
        // included, only requests permission and the click is lost.
        if (!PermissionChecker.hasPermission(getActivity())) {
            PermissionChecker.requestPermission(getActivity());
            return;
        }
        int id = v.getId();
        if (id == ControlIds.up) {
            mPresenter.sendKey(KeyEvent.KEYCODE_DPAD_UP);
        } else if (id == ControlIds.right) {
            mPresenter.sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
        } else if (id == ControlIds.down) {
            mPresenter.sendKey(KeyEvent.KEYCODE_DPAD_DOWN);
        } else if (id == ControlIds.left) {
            mPresenter.sendKey(KeyEvent.KEYCODE_DPAD_LEFT);
        } else if (id == ControlIds.center) {
            mPresenter.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        } else if (id == ControlIds.power) {
            mPresenter.sendKey(KeyEvent.KEYCODE_POWER);
        } else if (id == ControlIds.mute) {
            mPresenter.sendKey(KeyEvent.KEYCODE_VOLUME_MUTE);
        } else if (id == ControlIds.home) {
            mPresenter.sendKey(KeyEvent.KEYCODE_HOME);
        } else if (id == ControlIds.back) {
            mPresenter.sendKey(KeyEvent.KEYCODE_BACK);
        } else if (id == ControlIds.menu) {
            mPresenter.sendKey(KeyEvent.KEYCODE_MENU);
        } else if (id == ControlIds.volumeUp || id == ControlIds.volumeUpSecondary) {
            // Two buttons per volume direction send the same key: volumeUp and volumeUpSecondary
            // both send KEYCODE_VOLUME_UP, and likewise for volume down.
            mPresenter.sendKey(KeyEvent.KEYCODE_VOLUME_UP);
        } else if (id == ControlIds.volumeDown || id == ControlIds.volumeDownSecondary) {
            mPresenter.sendKey(KeyEvent.KEYCODE_VOLUME_DOWN);
        } else if (id == ControlIds.num0) {
            // Digit buttons map one to one, num0 to KEYCODE_0 through num9 to KEYCODE_9.
            mPresenter.sendKey(KeyEvent.KEYCODE_0);
        } else if (id == ControlIds.num1) {
            mPresenter.sendKey(KeyEvent.KEYCODE_1);
        } else if (id == ControlIds.num2) {
            mPresenter.sendKey(KeyEvent.KEYCODE_2);
        } else if (id == ControlIds.num3) {
            mPresenter.sendKey(KeyEvent.KEYCODE_3);
        } else if (id == ControlIds.num4) {
            mPresenter.sendKey(KeyEvent.KEYCODE_4);
        } else if (id == ControlIds.num5) {
            mPresenter.sendKey(KeyEvent.KEYCODE_5);
        } else if (id == ControlIds.num6) {
            mPresenter.sendKey(KeyEvent.KEYCODE_6);
        } else if (id == ControlIds.num7) {
            mPresenter.sendKey(KeyEvent.KEYCODE_7);
        } else if (id == ControlIds.num8) {
            mPresenter.sendKey(KeyEvent.KEYCODE_8);
        } else if (id == ControlIds.num9) {
            mPresenter.sendKey(KeyEvent.KEYCODE_9);
        } else if (id == ControlIds.toggle) {
            // Switch between the two control panels
            if (mBinding.panelExpanded.getVisibility() == View.VISIBLE) {
                // Reached only when the expanded panel is VISIBLE; the else branch treats GONE and
                // INVISIBLE alike, so after any toggle exactly one of the two panels is visible.
                mBinding.panelExpanded.setVisibility(View.GONE);
                mBinding.panelCollapsed.setVisibility(View.VISIBLE);
            } else {
                mBinding.panelExpanded.setVisibility(View.VISIBLE);
                mBinding.panelCollapsed.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailed() {
        // Posted to the root view so the toast is shown from the UI thread whichever thread the
        // presenter reports on; the toast uses the application context.
        mBinding.getRoot().post(() ->
                Toast.makeText(getContext().getApplicationContext(),
                        getString(AppStringIds.failed),
                        Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onNoDeviceConnected() {
        // Same posting as onFailed, with the no-device message.
        mBinding.getRoot().post(() ->
                Toast.makeText(getContext().getApplicationContext(),
                        getString(AppStringIds.noDeviceConnected),
                        Toast.LENGTH_SHORT).show());
    }
}
