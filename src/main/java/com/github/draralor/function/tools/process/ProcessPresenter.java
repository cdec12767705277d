package com.github.draralor.function.tools.process;

import com.github.draralor.function.tools.entity.ProcessEntity;

/**
 * Lists the processes of the selected device and kills one of them.
 */
public interface ProcessPresenter {
    void refresh();

    void kill(ProcessEntity entity);
}
