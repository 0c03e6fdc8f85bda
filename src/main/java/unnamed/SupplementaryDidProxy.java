/*
 * Client-side Binder proxy that queries a remote identifier service through the wrapped IBinder.
 * Each method obtains a request Parcel and a reply Parcel, writes the same interface token, and
 * sends a synchronous transaction whose code selects the remote method. It then calls
 * readException so that an error reported by the remote side is rethrown before the single result
 * is read. Both parcels are recycled in a finally block, so they go back to the pool even when the
 * call throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SupplementaryDidProxy implements DidAidlInterface {
  /**
   * Target of every transaction, and also the value that asBinder returns.
   */
  public IBinder remote;

  public SupplementaryDidProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final boolean isSupported() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();

    boolean result;
    try {
      data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
      IBinder binder = this.remote;
      byte code = 1;
      // With flags 0, transact blocks until the reply is filled; a false return does not stop the
      // reply from being read afterwards.
      if (!binder.transact(code, data, reply, 0)) {
        // Only reads the stub's static field; the value is not used.
        int status = DidAidlStub.status;
      }

      // This has to come before the result is read, because a remote error is written into the
      // reply ahead of any result.
      reply.readException();
      int value = reply.readInt();
      // Any nonzero int counts as supported: 2 gives true, 0 gives false.
      result = value != 0;
    } finally {
      // Runs on both normal return and exception; neither parcel may be used after this point.
      reply.recycle();
      data.recycle();
    }

    return result;
  }

  @Override
  public final String getPrimaryId() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();

    String result;
    try {
      data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
      IBinder binder = this.remote;
      // The three string getters differ only in this code, and each reads back exactly one string.
      byte code = 3;
      if (!binder.transact(code, data, reply, 0)) {
        int status = DidAidlStub.status;
      }

      reply.readException();
      // readString returns null if the remote side wrote a null string, and that null is passed on
      // to the caller.
      result = reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }

    return result;
  }

  @Override
  public final String getSecondaryId() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();

    String result;
    try {
      data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
      IBinder binder = this.remote;
      byte code = 4;
      if (!binder.transact(code, data, reply, 0)) {
        int status = DidAidlStub.status;
      }

      reply.readException();
      result = reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }

    return result;
  }

  @Override
  public final String getTertiaryId() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();

    String result;
    try {
      data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
      IBinder binder = this.remote;
      byte code = 5;
      if (!binder.transact(code, data, reply, 0)) {
        int status = DidAidlStub.status;
      }

      reply.readException();
      result = reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }

    return result;
  }
}
