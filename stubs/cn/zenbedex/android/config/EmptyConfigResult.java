// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): the answer when no
// config is stored.
package cn.zenbedex.android.config;

import cn.zenbedex.android.model.ConfigResult;

public class EmptyConfigResult extends ConfigResult {
    public EmptyConfigResult() {
        super("", "");
    }
}
