// Stand-in for the binder proxy of a phone maker's identifier service (the device service can't
// be had).
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class IDeviceIdServiceProxy implements IDeviceIdService {
    private static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
    private final IBinder remote;

    public IDeviceIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getOaidByPackage(String packageName) throws RemoteException {
        return BinderCalls.string(remote, DESCRIPTOR, 1, packageName);
    }

    @Override
    public String getVaidByPackage(String packageName) throws RemoteException {
        return BinderCalls.string(remote, DESCRIPTOR, 2, packageName);
    }

    @Override
    public String getAaid() throws RemoteException {
        return BinderCalls.string(remote, DESCRIPTOR, 3, null);
    }
}
