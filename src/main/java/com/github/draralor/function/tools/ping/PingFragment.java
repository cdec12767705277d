/*
 * A ping screen that inflates its layout and starts a PingPresenterImpl once the hosting activity
 * is created. Nothing in this class reads mPresenter after setPresenter stores it, and mBinding is
 * used only to return the root view.
 */
package com.github.draralor.function.tools.ping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;

import com.github.draralor.binding.FragmentPingBinding;

public class PingFragment extends BaseAdapterSizeFragment implements PingView {

    private PingPresenter mPresenter;
    private FragmentPingBinding mBinding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();
    }

    public void init() {

    }

    public void initView() {

    }

    public void initContract() {
       // The presenter is held only in a local here; mPresenter is filled only by setPresenter.
       PingPresenterImpl presenter = new PingPresenterImpl(this, getContext());
       presenter.start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent, instead of the inflater and
        // container passed in; the binding is kept so its root can be returned.
        mBinding = FragmentPingBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setPresenter(PingPresenter presenter) {
        mPresenter = presenter;
    }
}
