/*
 * Lists saved devices and drives the connect, edit and add flows for them through a presenter.
 * onActivityCreated registers with EventBus, builds and attaches the adapter, then starts a
 * DevicesPresenterImpl. The fragment receives the presenter through setPresenter and the list
 * through updateDevices, and it reloads on each onResume. Row actions open DeviceEditDialog or
 * NewDeviceDialog, whose choices go to the presenter or start a shell activity. DeviceChangedEvent
 * posts show and hide a connecting dialog, and the registration is released in onDestroy.
 */
package com.github.draralor.function.tools.devices;

import events.DeviceChangedEvent;

import com.github.draralor.binding.FragmentDevicesBinding;

import res.AppStringIds;

import com.github.brisarex.component.ActivityRouter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;
import com.github.draralor.function.tools.dialog.LoadingDialog;
import com.github.draralor.function.tools.entity.DeviceEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DevicesFragment extends BaseAdapterSizeFragment implements DevicesView {

    /**
     * Created on first use and reused for later add requests.
     */
    private NewDeviceDialog mNewDeviceDialog;
    private DeviceAdapter mDeviceAdapter;
    private DevicesPresenter mPresenter;
    private FragmentDevicesBinding mBinding;
    /**
     * Created on the first connecting event and reused after that.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDevicesBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setPresenter(DevicesPresenter presenter) {
        mPresenter = presenter;
    }

    public void initContract() {
        new DevicesPresenterImpl(this, getContext()).start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();
    }

    /**
     * 初始化
     */
    public void init() {
        // Paired with unregister in onDestroy; without it, onMessageEvent would never be called.
        EventBus.getDefault().register(this);
        mDeviceAdapter = new DeviceAdapter(getContext());
    }

    public void initView() {
        mBinding.recyclerView.setAdapter(mDeviceAdapter);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The add row and the edit row both lead to dialogs. The empty view below offers the same
        // add path when the list is hidden.
        mDeviceAdapter.setOnDeviceAdapterActionListener(new DeviceAdapter.OnDeviceAdapterActionListener() {
            @Override
            public void onAddDeviceClick() {
                showNewDeviceDialog();
            }

            @Override
            public void onEditDeviceClick(DeviceEntity deviceEntity) {
                showDeviceEditDialog(deviceEntity);
            }
        });
        mBinding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewDeviceDialog();
            }
        });
    }

    private void showDeviceEditDialog(DeviceEntity deviceEntity){
        // A fresh dialog is made for each edit, so each one captures its own deviceEntity for the
        // callbacks below.
        DeviceEditDialog editDialog = new DeviceEditDialog(getActivity());
        // init must run before show. The listener may be attached after init because the dialog
        // reads it at click time.
        editDialog.init(deviceEntity);
        editDialog.setOnClickListener(new DeviceEditDialog.OnDeviceEditListener() {
            @Override
            public void onSelectClicked() {
                // Each callback hands the same device to the matching presenter method and closes
                // the dialog.
                mPresenter.selectDevice(deviceEntity);
                editDialog.dismiss();
            }

            @Override
            public void onConnectClicked() {
                mPresenter.connectDevice(deviceEntity);
                editDialog.dismiss();
            }

            @Override
            public void onDisconnectClicked() {
                mPresenter.disconnectDevice(deviceEntity);
                editDialog.dismiss();
            }

            @Override
            public void onRemoveClicked() {
                mPresenter.removeDevice(deviceEntity);
                editDialog.dismiss();
            }

            @Override
            public void onOption5Selected() {
                mPresenter.handleOption5(deviceEntity);
                editDialog.dismiss();
            }

            @Override
            public void onOption6Selected() {
                mPresenter.handleOption6(deviceEntity);
                editDialog.dismiss();
            }

            @Override
            public void onOption7Selected() {
                mPresenter.handleOption7(deviceEntity);
                editDialog.dismiss();
            }

            @Override
            public void onOption8Selected() {
                mPresenter.handleOption8(deviceEntity);
                editDialog.dismiss();
            }
        });

        editDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is no null check: this relies on setPresenter having run during initContract
        // before the first resume.
        mPresenter.loadDevices();
    }

    @Override
    public void updateDevices(final List<DeviceEntity> devices) {
        // The list is handed over at once, while the refresh and the visibility switch are posted
        // to the UI thread.
        mDeviceAdapter.setItems(devices);
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mDeviceAdapter.notifyDataSetChanged();
                // Null and empty lists are treated alike: a list of 0 devices shows emptyView and
                // hides recyclerView.
                if (devices == null || devices.size() == 0){
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                }else{
                    mBinding.emptyView.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so dialogs can be shown and dismissed directly. A connecting
     * event shows the loading dialog; failure and success both only dismiss it. A dismiss event
     * that arrives before any connecting event does nothing, and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceChangedEvent event) {
        if (event.type == DeviceChangedEvent.TYPE_CONNECTING) {
            // The title and init are applied only on first creation; later connecting events just
            // show the same dialog.
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getActivity());
                mLoadingDialog.setTitle(getString(AppStringIds.device_connecting));
                mLoadingDialog.init();
            }
            mLoadingDialog.show();
        }else if (event.type == DeviceChangedEvent.TYPE_CONNECT_FAILED){
            if (mLoadingDialog != null){
                mLoadingDialog.dismiss();
            }
        }else if (event.type == DeviceChangedEvent.TYPE_CONNECTED){
            if (mLoadingDialog != null){
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in init, so the bus stops delivering events to this fragment.
        EventBus.getDefault().unregister(this);
    }

    private void showNewDeviceDialog() {
        if (mNewDeviceDialog == null){
            mNewDeviceDialog = new NewDeviceDialog(getActivity());
        }

        // The listener is replaced on every call, so the reused dialog always reports through the
        // latest callback.
        mNewDeviceDialog.setOnConnectClickListener(new NewDeviceDialog.OnConnectClickListener() {
            // Returns silently for a null intent; otherwise it starts the intent from the given
            // context.
            public static void startActivitySafely(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                context.startActivity(intent);
            }

            @Override
            public void onConnect(String ip, String port, boolean isPair) {
                if (TextUtils.isEmpty(ip)) {
                    ip = "127.0.0.1";
                }
                if (TextUtils.isEmpty(port)) {
                    port = "5555";
                }
                // The target activity class is looked up from the router under the key KEY_SHELL.
                // The ip and port travel as string extras and isPair as a boolean extra.
                ActivityRouter navigator = ActivityRouter.getInstance(getContext().getApplicationContext());
                Intent intent = new Intent();
                intent.setClass(getContext().getApplicationContext(), navigator.getTargetClass("KEY_SHELL"));
                // This flag is needed because the intent is started from the application context,
                // which is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXTRA_IP", ip);
                intent.putExtra("EXTRA_PORT", port);
                intent.putExtra("EXTRA_IS_PAIR", isPair);

                startActivitySafely(getContext().getApplicationContext(), intent);
            }
        });
        mNewDeviceDialog.show();
    }
}
