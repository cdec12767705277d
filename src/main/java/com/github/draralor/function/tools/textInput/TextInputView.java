package com.github.draralor.function.tools.textInput;

import com.github.brisarex.base.BaseView;

/**
 * Told when text cannot be sent because no device is selected.
 */
public interface TextInputView extends BaseView<TextInputPresenter> {
    void onNoDeviceConnected();
}
