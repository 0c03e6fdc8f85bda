/*
 * Tracks one NSD service registration and unregisters it through NsdServiceRegistry under
 * failureTag when registration fails or completes under a name other than serviceName;
 * unregistration callbacks do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class RegistrationListenerImpl implements NsdManager.RegistrationListener {

    public final String serviceName;
    public final String failureTag;

    public RegistrationListenerImpl(String serviceName, String failureTag) {
        this.serviceName = serviceName;
        this.failureTag = failureTag;
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
        // The comparison is exact and case-sensitive, so any change to the registered name, even
        // in letter case, leads to unregistration.
        if (!serviceName.equals(serviceInfo.getServiceName())) {
            NsdServiceRegistry.unregisterService(failureTag);
        }
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        NsdServiceRegistry.unregisterService(failureTag);
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
