/*
 * Keeps registration listeners by service name so that a service can later be unregistered from
 * NsdManager by name alone.
 */
package unnamed;

import android.net.nsd.NsdManager;

import com.facebook.FacebookSdk;

import java.util.HashMap;

public final class NsdServiceRegistry {
    public static HashMap<String, NsdManager.RegistrationListener> listeners = new HashMap<>();

    public static void unregister(String serviceName) {
        NsdManager.RegistrationListener listener = listeners.get(serviceName);
        if (listener != null) {
            NsdManager nsdManager = (NsdManager) FacebookSdk.getApplicationContext()
                    .getSystemService("servicediscovery");

            // An IllegalArgumentException, which NsdManager throws for a listener it does not
            // know, is logged, and the entry is still removed below; unknown names do nothing.
            try {
                nsdManager.unregisterService(listener);
            } catch (IllegalArgumentException e) {
                ErrorLogger.logException("a10", e);
            }

            listeners.remove(serviceName);
        }
    }
}
