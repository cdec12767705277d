/*
 * Callbacks through which the prop presenter delivers fetched property text or reports failure.
 */
package com.github.draralor.function.tools.prop;

import com.github.brisarex.base.BaseView;

interface PropView extends BaseView<PropPresenter> {
    void updateProp(String prop);
    void updateFailed();
}
