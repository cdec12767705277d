package com.github.draralor.function.tools.ping;

import android.content.Context;

/**
 * Presenter of the ping page: hands itself to the view when started.
 */
public class PingPresenterImpl implements PingPresenter {
    private PingView view;
    private Context context;

    public PingPresenterImpl(PingView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void start() {
        view.setPresenter(this);
    }
}
