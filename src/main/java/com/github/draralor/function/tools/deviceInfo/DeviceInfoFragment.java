/*
 * Shows device information rows in a divided list driven by a presenter. onActivityCreated creates
 * the adapter, attaches it to the list, then starts a DeviceInfoPresenterImpl bound to this view.
 * The view receives the presenter through setPresenter and results through updateDeviceInfo or
 * updateFailed, and each onResume asks the presenter to reload.
 */
package com.github.draralor.function.tools.deviceInfo;

import com.github.draralor.binding.FragmentDeviceInfoBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;

import java.util.List;

public class DeviceInfoFragment extends BaseAdapterSizeFragment implements DeviceInfoView {
    private DeviceInfoPresenter mPresenter;
    private FragmentDeviceInfoBinding mBinding;
    private DeviceInfoAdapter mDeviceInfoAdapter;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own inflater and no container, so the root is not attached here; the
        // returned view is attached by the fragment framework.
        mBinding = FragmentDeviceInfoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the adapter must exist before initView hands it to the list.
        init();
        initView();
        initContract();
    }

    public void init() {
        mDeviceInfoAdapter = new DeviceInfoAdapter(getContext());
    }

    public void initContract() {
        new DeviceInfoPresenterImpl(getContext(), this).start();
    }

    public void initView() {
        mBinding.recyclerView.setAdapter(mDeviceInfoAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until setPresenter has supplied a presenter.
        if (mPresenter != null){
            mPresenter.loadDeviceInfo();
        }
    }

    @Override
    public void setPresenter(DeviceInfoPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateFailed() {
        // failures are not shown
    }

    @Override
    public void updateDeviceInfo(List<DeviceInfoItem> items) {
        // Posting to the root view runs the update on the UI thread, so the presenter may call
        // this from a background thread. Both the list swap and the refresh happen inside the
        // post.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mDeviceInfoAdapter.setItems(items);
                mDeviceInfoAdapter.notifyDataSetChanged();
            }
        });
    }
}
