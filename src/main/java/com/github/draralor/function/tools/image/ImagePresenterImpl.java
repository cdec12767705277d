package com.github.draralor.function.tools.image;

import android.content.Context;

/**
 * Hands itself to the view; the viewer has no other work for it.
 */
public class ImagePresenterImpl implements ImagePresenter {
    private Context context;
    private ImageViewerView view;

    public ImagePresenterImpl(Context context, ImageViewerView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void start() {
        view.setPresenter(this);
    }
}
