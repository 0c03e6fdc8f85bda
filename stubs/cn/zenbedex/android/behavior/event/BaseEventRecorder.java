// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): the base of its
// behaviour recorders.
package cn.zenbedex.android.behavior.event;

public abstract class BaseEventRecorder {
}
