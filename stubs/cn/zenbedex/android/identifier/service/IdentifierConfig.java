// Stand-in for the device-identifier SDK's identifier settings (the SDK itself can't be had):
// holds the listener that receives each identifier once it can answer.
package cn.zenbedex.android.identifier.service;

public class IdentifierConfig {
    public interface Listener {
        void onIdentifierReady(IdentifierBase identifier);
    }

    final Listener listener;

    public IdentifierConfig(Listener listener) {
        this.listener = listener;
    }
}
