/*
 * Shows live CPU and memory figures by asking a presenter to refresh every 500 ms on the main
 * thread while the fragment is resumed. The Handler's message re-posts itself after each refresh;
 * onResume starts the loop and onPause cancels it. The presenter reports back through
 * updateCpuInfo and updateMemInfo, which post text updates to the root view.
 */
package com.github.draralor.function.tools.systemMonitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;

import java.util.List;

import com.github.draralor.binding.FragmentSystemMonitorBinding;

public class SystemMonitorFragment extends BaseAdapterSizeFragment implements SystemMonitorView {

    private static final int MSG_UPDATE_DATA = 1;

    private SystemMonitorPresenter mPresenter;
    private FragmentSystemMonitorBinding mBinding;
    /**
     * Each MSG_UPDATE_DATA calls refresh and schedules the next message 500 ms later; removing
     * pending copies first keeps a single polling chain.
     */
    private Handler mH = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_DATA) {
                mPresenter.refresh();
                mH.removeMessages(MSG_UPDATE_DATA);
                mH.sendEmptyMessageDelayed(MSG_UPDATE_DATA, 500);
            }
            return false;
        }
    });

    public void init() {

    }

    public void initContract() {
        new SystemMonitorPresenterImpl(getContext(), this)
                .start();
    }

    public void initView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        mH.removeMessages(MSG_UPDATE_DATA);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before sending avoids a second chain if a message is still pending when
        // onResume runs.
        mH.removeMessages(MSG_UPDATE_DATA);
        mH.sendEmptyMessageDelayed(MSG_UPDATE_DATA, 500);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSystemMonitorBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setPresenter(SystemMonitorPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateCpuInfo(final List<Integer> cpuUsages) {
        if (cpuUsages == null || cpuUsages.size() == 0)
            return;
        // Posting to the root view runs the text update on the UI thread, whatever thread the
        // presenter calls from.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Entry 0 is labelled as overall CPU and later entries as CPU1, CPU2 and so on.
                // For [40, 35, 45] the lines are "CPU:  40%", "CPU1: 35%" and "CPU2: 45%".
                String str = "CPU:  " + cpuUsages.get(0) + "%" + "\n";
                for(int i = 1; i < cpuUsages.size(); i++){
                    str += "CPU" + i + ": " + cpuUsages.get(i) + "%" + "\n";
                }
                mBinding.cpuInfoText.setText(str);
            }
        });
    }

    @Override
    public void updateMemInfo(final List<Long> memInfo) {
        if (memInfo == null || memInfo.size() == 0)
            return;
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Index 0 is free memory and index 1 is total, both in bytes, cut to whole MB by
                // two integer divisions; for example 1610612736 gives 1536 MB. The list needs at
                // least two entries or get(1) throws.
                Long free = memInfo.get(0) / 1024 / 1024;
                Long total = memInfo.get(1) / 1024 / 1024;

                // The percentage uses whole-number division. For example, free 1536 and total 4096
                // give 37%; a total under 1 MB (missing from the answer) gives 0%.
                String str = "Свободно памяти:" + free + "MB" + "\n" +
                        "Занято памяти:" + (total - free) + "MB" + "\n" +
                        "Всего памяти:" + total + "MB" + "\n" +
                        "Доступно памяти:" + (total == 0 ? 0 : (free * 100) / total) + "%" + "\n";

                mBinding.memInfoText.setText(str);
            }
        });
    }
}
