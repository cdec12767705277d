/*
 * A no-argument hook for code that only needs to be told to run.
 */
package app.callback;

public interface Callback {
    void call();
}
