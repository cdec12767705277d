/*
 * Output side of the shell screen: receives styled terminal text and text-size changes.
 */
package com.github.draralor.function.shell.fragment;

import android.text.SpannableString;

import com.github.brisarex.base.BaseView;

interface ShellView extends BaseView<ShellPresenter>{

    void appendOutput(SpannableString spanString, int maxLen);

    void updateOutputTextSize(int preferredOutputTextSize);

}
