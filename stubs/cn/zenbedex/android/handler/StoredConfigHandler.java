// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): a config read back
// from storage is already kept, so nothing is stored again.
package cn.zenbedex.android.handler;

import java.security.PrivateKey;
import java.security.PublicKey;

import cn.zenbedex.android.config.ConfigSender;
import cn.zenbedex.android.model.ConfigResult;

public class StoredConfigHandler implements ConfigSender.Listener {
    @Override
    public void onResult(ConfigResult result, PublicKey publicKey, PrivateKey privateKey) {
    }
}
