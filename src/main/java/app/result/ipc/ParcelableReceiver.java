/*
 * Result callback that can cross processes by being parceled as a Binder. writeToParcel creates a
 * ReceiverStub on first use and writes it. On the receiving side, CREATOR rebuilds an instance
 * whose receiver reaches that stub through ResultReceiver.Stub.asInterface. Calling send on that
 * copy makes a one-way Binder call, and the stub in the writing process then runs onReceiveResult,
 * posted to handler when one is set.
 */
package app.result.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ParcelableReceiver implements Parcelable {
    /**
     * When non-null, results are delivered on this handler's thread instead of the calling thread.
     */
    final Handler handler;
    final boolean local;
    ResultReceiver receiver;

    ParcelableReceiver(Parcel in) {
        local = false;
        handler = null;
        // A null binder gives a null receiver, and send then drops results.
        receiver = ResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    /**
     * Delivery point for results; the default does nothing, so subclasses override it.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {

    }

    public void send(int resultCode, Bundle resultData) {
        if (local) {
            if (handler != null) {
                handler.post(new DeliverTask(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
            return;
        }
        if (receiver != null) {
            try {
                receiver.onReceiveResult(resultCode, resultData);
            } catch (RemoteException ignore) {

            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Synchronized so concurrent parcelings create only one stub and every copy reaches the
        // same object.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ReceiverStub();
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    public static final Creator<ParcelableReceiver> CREATOR
            = new Creator<ParcelableReceiver>() {
        @Override
        public ParcelableReceiver createFromParcel(Parcel in) {
            return new ParcelableReceiver(in);
        }

        @Override
        public ParcelableReceiver[] newArray(int size) {
            return new ParcelableReceiver[size];
        }
    };

    class DeliverTask implements Runnable {
        final int resultCode;
        final Bundle resultData;

        DeliverTask(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    class ReceiverStub extends ResultReceiver.Stub {
        /**
         * Implement from ResultReceiver.Stub.
         */
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new DeliverTask(resultCode, resultData));
            } else {
                ParcelableReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }
}
