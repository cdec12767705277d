package com.github.brisarex.base;

/**
 * The view side of a screen's contract: its fragment or activity gets the presenter and builds
 * itself in these steps.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void initView();

    void initContract();

    void init();
}
