// Stand-in helper for the proxies of phone makers' identifier services (the device services
// can't be had): one blocking binder call with an optional string argument.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class BinderCalls {
    static String string(IBinder remote, String descriptor, int code, String arg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (arg != null) {
                data.writeString(arg);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    static boolean bool(IBinder remote, String descriptor, int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
