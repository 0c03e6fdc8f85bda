// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): told the blackbox once
// the SDK has started.
package cn.zenbedex.android.shell.inter;

public interface FMCallback {
    void onEvent(String blackbox);
}
