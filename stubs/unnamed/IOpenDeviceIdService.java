// Stand-in for the interface of a phone maker's open-device identifier service (the device
// service can't be had).
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenDeviceIdService extends IInterface {
    String getIdentifier() throws RemoteException;
}
