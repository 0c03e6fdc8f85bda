/*
 * Connects to a device ID service by binding with an explicit intent, then reads OAID, VAID and
 * AAID through the Binder interface it gets back. The base provider is expected to bind using
 * getServiceIntent; onServiceConnected stores the interface and tells the config that the provider
 * is ready. Each getter returns null until that has happened, or if the remote call throws. Intent
 * components, log messages and the provider name are kept as hex strings and turned back into text
 * by decode.
 */
package cn.zenbedex.android.identifier.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import unnamed.DeviceIdConstants;
import unnamed.IDeviceIdService;
import unnamed.IDeviceIdServiceProxy;

import cn.zenbedex.android.identifier.service.BaseIdProvider;
import cn.zenbedex.android.identifier.oaid.IdentifierConfig;

/**
 * 三星平台OAID Provider实现
 */
public class SamsungOaidProvider extends BaseIdProvider {

    public SamsungOaidProvider(Context context, IdentifierConfig identifierConfig) {
        super(context, identifierConfig);
    }

    @Override
    public Intent getServiceIntent() {
        Intent intent = new Intent();
        // Both the package and the class name come from decode, so a string that fails to decode
        // becomes an empty component name.
        intent.setClassName(decode("330f614c3c5e3040365b3f12701d7a0b670d6a4720463359395f3552224435402a4a2c", 39), decode("337e613d3c2f3031362a3f63706c7a7a677c6a3620373328392e3523223535312a3b2c704651554e5f487365445353574c5d4a", 86));
        return intent;
    }

    /**
     * Stays null until a connection delivers a binder; isSupported and every getter depend on it.
     */
    private IDeviceIdService service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        int state = DeviceIdConstants.state;
        IDeviceIdService deviceIdService;
        if (service == null) {
            deviceIdService = null;
        } else {
            IInterface localInterface = service.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            // The local interface is used directly when it already implements IDeviceIdService;
            // otherwise calls go through a proxy over the raw binder.
            deviceIdService = localInterface != null && localInterface instanceof IDeviceIdService
                    ? (IDeviceIdService) localInterface
                    : new IDeviceIdServiceProxy(service);
        }
        this.service = deviceIdService;
        // The service is stored first, so code that reacts to onServiceReady already sees
        // isSupported as true.
        config.onServiceReady(this);
    }

    @Override
    public boolean isSupported() {
        return service != null;
    }

    @Override
    public String getOaid() {
        String oaid = null;
        if (null != service) {
            String pkg = context.getPackageName();
            try {
                // The service is asked for the ID that belongs to this app's own package name.
                oaid = service.getOaidByPackage(pkg);
            } catch (Throwable e) {
                // Any Throwable, including a dead remote process, is logged and the method returns
                // null.
                logError(decode("162f4e2a472b037f18305f324e660f66076b432d5730557d066b116f0e6508", 44));
            }
        }
        return oaid;
    }

    @Override
    public String getVaid() {
        String vaid = null;
        if (null != service) {
            String pkg = context.getPackageName();
            try {
                vaid = service.getVaidByPackage(pkg);
            } catch (Throwable e) {
                logError(decode("166d4e684769033d18725f704e241833103e547840654228113e063a19301f", 110));
            }
        }
        return vaid;
    }

    @Override
    public String getAaid() {
        String aaid = null;
        if (null != service) {
            try {
                // Unlike OAID and VAID, this request does not pass a package name.
                aaid = service.getAaid();
            } catch (Throwable e) {
                logError(decode("162e4e2b472a037e18315f334e67016909644d22593f5b7208641f60006a06", 45));
            }
        }
        return aaid;
    }

    @Override
    public String getName() {
        return decode("03315f2f593450", 7);
    }

    /**
     * Reads lowercase hex pairs as bytes, for example "4f" becomes 0x4f. It then reverses a
     * chained XOR and returns the UTF-8 text, or "" on any exception.
     */
    public  static  String decode(String str,int key) {
        try {
            int len = str.length() / 2;
            char full[] = str.toCharArray();
            byte buffer[] = new byte[len];

            for (int i = 0; i < len; i++) {
                byte high = (byte) ("0123456789abcdef".indexOf(full[2*i]) << 4);
                byte low = (byte) "0123456789abcdef".indexOf(full[2*i+1]);
                buffer[i] = (byte) (high | low);
            }

            byte lkey = 0x24;
            // Every byte after the first is also XORed with this per-call value, which is key XOR
            // 0x24.
            byte t = (byte) (key ^ lkey);
            // The first byte only needs XOR 0x50, and its decoded value is what the second byte
            // gets chained against.
            byte lastByte = (byte) (buffer[0] ^ 0x50);
            buffer[0] = lastByte;
            for (int i = 1; i < len; i += 1)
            {
                long oldRaw = buffer[i];
                buffer[i] = (byte) (lastByte ^ buffer[i] ^ t);
                // From the third byte onward, each byte is XORed with the previous encoded byte,
                // so oldRaw has to be saved before buffer[i] is overwritten.
                lastByte = (byte) oldRaw;
            }

            return new String(buffer,"utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
