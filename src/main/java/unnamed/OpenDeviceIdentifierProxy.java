/*
 * Binder client proxy that fetches an identifier string from a remote service. getIdentifier
 * writes the interface token into a pooled Parcel and sends transaction code 1 through the held
 * IBinder. It then rethrows any exception recorded in the reply and reads the string. Both Parcels
 * are recycled in finally, even when the call throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdentifierProxy implements IOpenDeviceIdService {

    public IBinder remote;
    
    public OpenDeviceIdentifierProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final String getIdentifier() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String identifier;

        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");

            boolean transactSuccess = remote.transact(1, data, reply, 0);
            if (!transactSuccess) {
                int status = Transactions.status;
            }

            // Must come before readString because the reply begins with the exception header
            // written by the remote side.
            reply.readException();
            identifier = reply.readString();
            
        } finally {
            reply.recycle();
            data.recycle();
        }

        return identifier;
    }
    
}
