// Stand-in for the device-identifier SDK's provider settings (the SDK itself can't be had):
// the listener told when a provider's service is ready.
package cn.zenbedex.android.identifier.oaid;

import cn.zenbedex.android.identifier.service.BaseIdProvider;

public class IdentifierConfig {
    public interface Listener {
        void onServiceReady(BaseIdProvider provider);
    }

    private final Listener listener;

    public IdentifierConfig(Listener listener) {
        this.listener = listener;
    }

    public void onServiceReady(BaseIdProvider provider) {
        if (listener != null) {
            listener.onServiceReady(provider);
        }
    }
}
