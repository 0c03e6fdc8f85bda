// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): a config answer.
package cn.zenbedex.android.model;

public class ConfigResult {
    private final String config;
    private final String version;

    public ConfigResult(String config, String version) {
        this.config = config;
        this.version = version;
    }

    public String getConfig() {
        return config;
    }

    public String getVersion() {
        return version;
    }

    public boolean isEmpty() {
        return config == null || config.isEmpty();
    }
}
