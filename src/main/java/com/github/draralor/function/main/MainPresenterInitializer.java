package com.github.draralor.function.main;

import android.content.Context;

/**
 * Creates the main screen's presenter, hands it to the view and starts it.
 */
public class MainPresenterInitializer {

    private final Context mContext;
    private final BaseMainView mView;

    public MainPresenterInitializer(Context context, BaseMainView view) {
        mContext = context;
        mView = view;
    }

    public void start() {
        BaseMainPresenter presenter = new BaseMainPresenter(mContext, mView);
        mView.setPresenter(presenter);
        presenter.start();
    }
}
