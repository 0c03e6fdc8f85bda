// Stand-in for the interface of a phone maker's identifier service (the device service can't be
// had): the calls SupplementaryDidProxy makes across the binder.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface DidAidlInterface extends IInterface {
    boolean isSupported() throws RemoteException;

    String getPrimaryId() throws RemoteException;

    String getSecondaryId() throws RemoteException;

    String getTertiaryId() throws RemoteException;
}
