/*
 * Callbacks for a single result: either an error or one success value.
 */
package app.reactive.single;

public interface SingleObserver<T> {
    boolean onError(Throwable error);
    void onSuccess(T t);
}
