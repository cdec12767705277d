/*
 * Callbacks that FirebaseProxy invokes on each listener when a fetch ends.
 */
package app.remoteconfig.listener;

public interface RemoteConfigListener {
    void onFailure();
    void onComplete();
    void onSuccess();
}
