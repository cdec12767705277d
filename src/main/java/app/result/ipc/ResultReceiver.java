/*
 * Binder interface with one one-way method that carries a result code and an optional Bundle
 * between processes. Proxy marshals the call on the client side, and Stub.onTransact unmarshals it
 * on the serving side and calls the implementation. asInterface returns the object itself when it
 * lives in the same process and wraps a remote binder in a Proxy otherwise. Both sides must use
 * the same descriptor, which the interface token and enforceInterface check.
 */
package app.result.ipc;

public interface ResultReceiver extends android.os.IInterface
{
  public abstract class Stub extends android.os.Binder implements app.result.ipc.ResultReceiver
  {
    private static class Proxy implements app.result.ipc.ResultReceiver
    {
      private android.os.IBinder remote;
      Proxy(android.os.IBinder remote)
      {
        this.remote = remote;
      }

      @Override public android.os.IBinder asBinder()
      {
        return remote;
      }

      /**
       * Fallback called when transact reports failure; null means there is none.
       */
      public static app.result.ipc.ResultReceiver defaultImpl;
      @Override public void onReceiveResult(int resultCode, android.os.Bundle resultData) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
          _data.writeInt(resultCode);
          // A 1 or 0 flag precedes the Bundle so the reader knows whether one follows; onTransact
          // reads code, flag and Bundle in the same order.
          if ((resultData!=null))
          {
            _data.writeInt(1);
            resultData.writeToParcel(_data, 0);
          }
          else
          {
            _data.writeInt(0);
          }
          // FLAG_ONEWAY returns without waiting for the remote side, so there is no reply parcel
          // and remote exceptions never come back.
          boolean _status = remote.transact(Stub.TRANSACTION_onReceiveResult, _data, null, android.os.IBinder.FLAG_ONEWAY);
          if (!_status && app.result.ipc.ResultReceiver.Stub.getDefaultImpl() != null) {
            app.result.ipc.ResultReceiver.Stub.getDefaultImpl().onReceiveResult(resultCode, resultData);
            return;
          }
        }
        finally {
          // Returns the parcel to the pool even when writing or transact throws.
          _data.recycle();
        }
      }

    }
    private static final java.lang.String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
    static final int TRANSACTION_onReceiveResult = (android.os.IBinder.FIRST_CALL_TRANSACTION);
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object so queryLocalInterface in the same process returns it and
      // asInterface skips the Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into a ResultReceiver interface,
     * generating a proxy if needed.
     */
    public static app.result.ipc.ResultReceiver asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof app.result.ipc.ResultReceiver))) {
        return ((app.result.ipc.ResultReceiver)iin);
      }
      return new app.result.ipc.ResultReceiver.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    public static app.result.ipc.ResultReceiver getDefaultImpl() {
      return Proxy.defaultImpl;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onReceiveResult:
        {
          // Throws SecurityException if the caller's interface token differs from the descriptor.
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          android.os.Bundle _arg1;
          if ((0!=data.readInt()))
          {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else
          {
            _arg1 = null;
          }
          this.onReceiveResult(_arg0, _arg1);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
  }
  public void onReceiveResult(int resultCode, android.os.Bundle resultData) throws android.os.RemoteException;
}
