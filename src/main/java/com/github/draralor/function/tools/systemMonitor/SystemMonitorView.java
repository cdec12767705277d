/*
 * View contract that receives CPU values in reply order and memory as [available, total] from the
 * presenter.
 */
package com.github.draralor.function.tools.systemMonitor;

import com.github.brisarex.base.BaseView;

import java.util.List;

public interface SystemMonitorView extends BaseView<SystemMonitorPresenter> {

    void updateCpuInfo(List<Integer> cpuInfo);

    void updateMemInfo(List<Long> memInfo);

}
