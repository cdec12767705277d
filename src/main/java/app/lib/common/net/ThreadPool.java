/*
 * Lazily creates one process-wide holder of a main-thread Handler, a started background
 * HandlerThread named ThreadPool, and a fixed pool of four worker threads; execute queues work on
 * that pool.
 */
package app.lib.common.net;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    private ExecutorService executor;
    private HandlerThread handlerThread;
    private Handler mainHandler;
    private static volatile ThreadPool instance;

    public static ThreadPool getInstance() {
        // Double-checked locking: the volatile field publishes a fully built instance, and the
        // second check stops two racing callers from each building one.
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    private ThreadPool() {
        mainHandler = new Handler(Looper.getMainLooper());
        handlerThread = new HandlerThread("ThreadPool");
        handlerThread.start();
        executor = Executors.newFixedThreadPool(4);
    }

    public HandlerThread getHandlerThread() {
        return handlerThread;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
