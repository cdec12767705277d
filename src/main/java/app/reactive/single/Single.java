/*
 * Creates a Single from a SingleSource by null-checking it, wrapping it in SingleCreate, and
 * passing that through RxPlugins.onAssembly.
 */
package app.reactive.single;

import reactive.single.internal.functions.ObjectHelper;
import reactive.single.internal.operators.single.SingleCreate;
import reactive.single.plugins.RxPlugins;

public abstract class Single<T> {

    public static <T> Single<T> create(SingleSource<T> source) {
        ObjectHelper.requireNonNull(source, "source is null");
        return RxPlugins.onAssembly(new SingleCreate<>(source));
    }
}
