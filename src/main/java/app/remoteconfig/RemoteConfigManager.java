/*
 * Wraps FirebaseProxy in one lazily created instance and turns each fetch outcome into a
 * RemoteConfigEvent on the default EventBus. init must run before fetchRemoteConfig, getLong or
 * setDefaults, because only then does the proxy hold a config object and a listener. init also
 * starts a background thread that refetches once a day.
 */
package app.remoteconfig;

import app.lib.common.util.EmptyHelper;
import app.remoteconfig.event.RemoteConfigEvent;
import app.remoteconfig.firebase.FirebaseProxy;
import app.remoteconfig.listener.RemoteConfigListener;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

public class RemoteConfigManager {

    private Context appContext;
    private FirebaseProxy firebaseProxy;
    private Handler handler;
    private static RemoteConfigManager instance;

    private RemoteConfigManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.firebaseProxy = new FirebaseProxy(context);
    }

    /**
     * Once the instance exists, later calls ignore their context and return the first instance.
     */
    public static RemoteConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The first fetch from this loop comes a day after init, not at once. Message code 1 means
     * "fetch".
     */
    private void startPeriodicFetch() {
        HandlerThread handlerThread = new HandlerThread("RemoteConfigManager");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                super.handleMessage(message);
                if (message.what == 1) {
                    fetchRemoteConfig();
                    // Clearing before resending keeps at most one pending fetch, so the cycle
                    // can't double up.
                    handler.removeMessages(1);
                    // 86400000 ms is 24 hours, i.e. 24 × 60 × 60 × 1000.
                    handler.sendEmptyMessageDelayed(1, 86400000);
                }
            }
        };
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessageDelayed(1, 86400000);
    }

    public void fetchRemoteConfig() {
        EmptyHelper.report("RemoteConfigManager", "fetch remote config.");
        this.firebaseProxy.fetch();

    }

    public long getLong(String str) {
        return this.firebaseProxy.getLong(str);
    }

    public void init(Context context, boolean z) {
        this.appContext = context.getApplicationContext();
        this.firebaseProxy.init(this.appContext, z);
        startPeriodicFetch();
        // Maps proxy callbacks to event types: onComplete 1, onFailure 2, onSuccess 3.
        this.firebaseProxy.addListener(new RemoteConfigListener() {
            @Override
            public void onFailure() {
                EventBus.getDefault().post(new RemoteConfigEvent(2));
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(new RemoteConfigEvent(1));
            }

            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new RemoteConfigEvent(3));
            }
        });
    }

    public void setDefaults(int i) {
        this.firebaseProxy.setDefaultsResId(i);
    }
}
