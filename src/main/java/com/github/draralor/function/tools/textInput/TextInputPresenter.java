package com.github.draralor.function.tools.textInput;

/**
 * Types a text on the selected device.
 */
public interface TextInputPresenter {
    void sendText(String text);
}
