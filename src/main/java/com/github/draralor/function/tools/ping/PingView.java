package com.github.draralor.function.tools.ping;

import com.github.brisarex.base.BaseView;

/**
 * View side of the ping page.
 */
public interface PingView extends BaseView<PingPresenter> {
}
