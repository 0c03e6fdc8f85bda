// Stand-in for the binder proxy of a phone maker's identifier service (the device service can't
// be had).
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class DeviceIdInterfaceProxy implements DeviceIdInterface {
    private static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
    private final IBinder remote;

    public DeviceIdInterfaceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getOaid() throws RemoteException {
        return BinderCalls.string(remote, DESCRIPTOR, 1, null);
    }

    @Override
    public String getVaid(String packageName) throws RemoteException {
        return BinderCalls.string(remote, DESCRIPTOR, 4, packageName);
    }

    @Override
    public String getAaid(String packageName) throws RemoteException {
        return BinderCalls.string(remote, DESCRIPTOR, 5, packageName);
    }

    @Override
    public boolean isSupported() throws RemoteException {
        return BinderCalls.bool(remote, DESCRIPTOR, 3);
    }
}
