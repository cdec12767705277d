package com.github.draralor.function.tools.image;

/**
 * Presenter of the image viewer; the viewer loads its image itself.
 */
public interface ImagePresenter {
    void start();
}
