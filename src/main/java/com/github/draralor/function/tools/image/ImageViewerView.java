package com.github.draralor.function.tools.image;

import com.github.brisarex.base.BaseView;

/**
 * View side of the image viewer.
 */
public interface ImageViewerView extends BaseView<ImagePresenter> {
}
