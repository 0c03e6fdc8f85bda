/*
 * Binds to a device id service through the base class, using the intent from getServiceIntent.
 * Once connected, it stores a binder interface in a static field and registers with the manager.
 * Until that callback arrives, or if binding never succeeds, each getter returns null and
 * isSupported returns false. AAID and VAID requests pass the caller's package name to the service,
 * while OAID takes no argument. The intent, vendor and version property names are hex strings
 * turned into text by decode.
 */
package cn.zenbedex.android.identifier.service.vendor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import cn.zenbedex.android.core.util.ProviderUtils;
import cn.zenbedex.android.identifier.service.BindingIdentifierBase;
import cn.zenbedex.android.identifier.service.IdentifierConfig;

import unnamed.DebugConfig;
import unnamed.DeviceIdInterface;
import unnamed.DeviceIdInterfaceProxy;

public class ZuiIdentifier extends BindingIdentifierBase {
    // Binder interface of the ZUI device id service, shared by all instances
    private static DeviceIdInterface service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        int level = DebugConfig.level;
        DeviceIdInterface iInterface = null;
        // A null binder stores null, leaving the getters returning null.
        if (service == null) {
            iInterface = null;
        } else {
            // A local interface of the right type is used directly when the service lives in the
            // same process; otherwise calls go through a proxy wrapping the binder.
            IInterface queryLocalInterface = service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdInterface)) {
                iInterface = new DeviceIdInterfaceProxy(service);
            } else {
                iInterface = (DeviceIdInterface) queryLocalInterface;
            }
        }
        // The parameter shadows the field, and this.service assigns the static field, so a later
        // connection from any instance replaces it for all instances.
        this.service = iInterface;
        // Registration waits until the interface is stored, so the manager sees this identifier
        // only when its getters can reach the service.
        identifierManager.register(this);
    }

    public ZuiIdentifier(Context context, IdentifierConfig config) {
        super(context, config);
    }

    // Hex-decodes the input and undoes the chained XOR obfuscation
    public static String decode(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] charArray = s.toCharArray();
            byte[] bArr = new byte[length];
            String str = "0123456789abcdef";
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) ((str.indexOf(charArray[i3]) << 4) | str.indexOf(charArray[i3 + 1]));
            }
            // Uses the same scheme as the other decode, but the key is i XOR 104 and the first
            // byte is XORed with 9; for example i = 86 gives 86 ^ 104 = 62.
            byte b = (byte) (i ^ 104);
            byte b2 = (byte) (bArr[0] ^ 9);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                byte b3 = bArr[i4];
                bArr[i4] = (byte) (b ^ b2 ^ b3);
                b2 = b3;
            }
            return new String(bArr, "utf-8");
        } catch (Exception e) {
            // An empty input makes bArr[0] out of bounds and ends here with "".
            e.printStackTrace();
            return "";
        }
    }

    private String readZuiProperty() {
        return ProviderUtils.getProperty(decode("7b5e331c3a173b0e224f6055660b3e182919331f32", 43));
    }

    @Override
    public String getAaid() {
        if (service == null) {
            return null;
        }
        try {
            // A call into the service may throw, for example a RemoteException; any Throwable
            // becomes null.
            return service.getAaid(context.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getVersion() {
        return readZuiProperty();
    }

    @Override
    public String getVendor() {
        return decode("453747365e2f", 86);
    }

    @Override
    public Intent getServiceIntent() {
        try {
            Intent intent = new Intent();
            // The first argument is the target package and the second the full class name, both
            // decoded, so the intent names one explicit component.
            intent.setClassName(decode("6a1461573558291f631e70017a07760a611c761869126f", 112),
                    decode("6a18615b355429136312700d7a0b760661107614691e6f550574166b1c6d1060275630522f5829", 124));
            return intent;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getOaid() {
        if (service == null) {
            return null;
        }
        try {
            return service.getOaid();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getVaid() {
        if (service == null) {
            return null;
        }
        try {
            return service.getVaid(context.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public boolean isSupported() {
        if (service == null) {
            return false;
        }
        try {
            // The service reports support itself, so the result stays false until a connection has
            // stored the interface.
            return service.isSupported();
        } catch (Throwable e) {
            return false;
        }
    }
}
