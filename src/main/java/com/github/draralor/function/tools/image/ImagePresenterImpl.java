package com.github.draralor.function.tools.image;

import android.content.Context;

/**
 * Hands itself to the view; the viewer has no other work for it.
 */
public class ImagePresenterImpl implements ImagePresenter {
    private Context context;
    private ImageView2 view;

    public ImagePresenterImpl(Context context, ImageView2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void start() {
        view.setPresenter(this);
    }
}
