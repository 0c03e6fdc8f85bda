// Stand-in for the interface of a phone maker's identifier service (the device service can't be
// had): the calls ZuiIdentifier makes.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getOaid() throws RemoteException;

    String getVaid(String packageName) throws RemoteException;

    String getAaid(String packageName) throws RemoteException;

    boolean isSupported() throws RemoteException;
}
