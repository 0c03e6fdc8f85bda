// Stand-in for part of the device-identifier SDK (the SDK itself can't be had). The SDK's config
// server can't be had: a request is answered here, with the request itself as the config, handed
// to the listener and then to the observers.
package cn.zenbedex.android.config;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Observable;

import cn.zenbedex.android.model.ConfigResult;

public class ConfigSender extends Observable {
    public interface Listener {
        void onResult(ConfigResult result, PublicKey publicKey, PrivateKey privateKey);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ConfigResult request(String ciphertext, PublicKey publicKey, PrivateKey privateKey, String version) {
        ConfigResult result = new ConfigResult(ciphertext, version);
        if (listener != null) {
            listener.onResult(result, publicKey, privateKey);
        }
        setChanged();
        notifyObservers(result);
        return result;
    }
}
