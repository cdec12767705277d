package com.github.draralor.function.tools.process;

import com.github.brisarex.base.BaseView;
import com.github.draralor.function.tools.entity.ProcessEntity;

import java.util.List;

/**
 * Receives the process list of the selected device and the outcome of a kill. Calls may come from
 * a worker thread.
 */
public interface ProcessView extends BaseView<ProcessPresenter> {
    void updateProcess(List<ProcessEntity> process);

    void updateFailed();

    void onNoDeviceConnected();

    void onKillFail();

    void onKillMayFail();
}
