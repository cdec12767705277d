/*
 * Presenter contract with a single request to load device property text.
 */
package com.github.draralor.function.tools.prop;

interface PropPresenter {
    void loadProp();
}
