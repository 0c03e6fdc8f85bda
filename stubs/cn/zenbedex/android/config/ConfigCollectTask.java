// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): the background config
// collection ConfigCollector.load starts.
package cn.zenbedex.android.config;

import java.lang.ref.WeakReference;
import java.util.Observer;

public class ConfigCollectTask implements Runnable {
    private final String collectKeys;
    private final WeakReference<Observer> observer;

    public ConfigCollectTask(String collectKeys, Observer observer) {
        this.collectKeys = collectKeys;
        this.observer = new WeakReference<>(observer);
    }

    @Override
    public void run() {
        ConfigCollector.collectAsync(collectKeys, observer);
    }
}
