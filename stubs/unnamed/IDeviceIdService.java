// Stand-in for the interface of a phone maker's identifier service (the device service can't be
// had): the calls SamsungOaidProvider makes.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getOaidByPackage(String packageName) throws RemoteException;

    String getVaidByPackage(String packageName) throws RemoteException;

    String getAaid() throws RemoteException;
}
