// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): the channel sent with
// a config request and the key it is encrypted with.
package cn.zenbedex.android.common;

public class SdkParams {
    public static String channelCode = "android";
    public static String configKey = "config";
}
