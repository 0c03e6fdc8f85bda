/*
 * Binds to an open-device-identifier service and reports its identifier as the VAID, while OAID
 * and AAID are always null and the UDID comes from a property read through
 * ProviderUtils.getProperty. getServiceIntent supplies an action limited to one package. When
 * onServiceConnected receives a binder, it stores the resulting interface in service and registers
 * the instance with IdentifierManager. getVAID calls the stored service and returns null if none
 * is connected or the call throws, and isSupported derives support from that value.
 */
package cn.zenbedex.android.identifier.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import cn.zenbedex.android.core.util.ProviderUtils;
import cn.zenbedex.android.identifier.service.IdentifierConfig;
import cn.zenbedex.android.identifier.service.ServiceIdentifierBase;
import unnamed.IOpenDeviceIdService;
import unnamed.OpenDeviceIdentifierProxy;
import unnamed.Transactions;

public class OpenDeviceIdentifier extends ServiceIdentifierBase {
    private static final String RESERVED_VALUE = decode("091150145a07", 0x20);
    private static final char[] HEX_UPPER = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
    private static final char[] HEX_LOWER = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    /**
     * Null until onServiceConnected runs with a non-null binder; getVAID reads it through
     * getService().
     */
    private IOpenDeviceIdService service;

    public OpenDeviceIdentifier(Context mContext, IdentifierConfig config) {
        super(mContext, config);
    }

    // Hex string whose bytes are XOR-chained with the previous decoded byte and the key.
    public static String decode(String text, int key) {
        try {
            // An odd length drops the last character; an empty string makes bytes[0] throw inside
            // the try, so the result is an empty string.
            int len = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int v = ("0123456789abcdef".indexOf(chars[pos]) << 4)
                        | "0123456789abcdef".indexOf(chars[pos + 1]);
                bytes[i] = (byte) v;
            }
            // With key 0x07 the mixing byte is 0x07 ^ 0x2f = 0x28; the first byte alone is XORed
            // with the fixed 0x5e.
            byte keyB0 = (byte) (key ^ 0x2f);
            byte prev = (byte) (bytes[0] ^ 0x5e);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                bytes[i] = (byte) ((prev ^ cur) ^ keyB0);
                // From the third output byte on, the chain uses the previous encoded byte, while
                // the second byte uses the decoded first byte.
                prev = cur;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String readUdidProperty() {
        // The property name is decoded on each call rather than kept in a constant.
        return ProviderUtils.getProperty(decode("2c3c3370246c21646b3c782b79317f303f7b37632b", 0xE));
    }

    private IOpenDeviceIdService getService() {
        return this.service;
    }

    @Override
    public void onServiceConnected(ComponentName serviceName, IBinder binder) {
        IOpenDeviceIdService deviceService;
        // This read of Transactions.status is done before the binder is used; the local value
        // is never read.
        int schema = Transactions.status;
        if (binder == null) {
            deviceService = null;
        } else {
            // The object is used directly only when it implements IOpenDeviceIdService; in every
            // other case the binder is handed to OpenDeviceIdentifierProxy.
            IInterface iInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (iInterface == null || !(iInterface instanceof IOpenDeviceIdService)) {
                deviceService = new OpenDeviceIdentifierProxy(binder);
            } else {
                deviceService = (IOpenDeviceIdService) iInterface;
            }
        }
        // Set before registering, so the registered instance already holds the service.
        this.service = deviceService;
        IdentifierManager.register(this);
    }

    @Override
    public String getOAID() {
        // This service is not asked for an OAID, so the value is always null.
        return null;
    }

    @Override
    public String getUDID() {
        return readUdidProperty();
    }

    @Override
    public String getServicePackage() {
        return decode("16475c514e5d", 0x75);
    }

    @Override
    public Intent getServiceIntent() {
        String action = decode("3d2461673a7d31702b2d6a327f39753866276c212740385533523e453249245e20412a47", 0x07);
        String packageName = decode("3d19615a27473351215d661b790574", 0x3A);
        Intent mIntent = new Intent(action);
        // setPackage limits resolution of the action to that one package, which makes the intent
        // explicit enough to bind without naming a class.
        mIntent.setPackage(packageName);
        return mIntent;
    }

    @Override
    public String getVAID() {
        IOpenDeviceIdService deviceService = getService();
        if (deviceService != null) {
            try {
                return deviceService.getIdentifier();
            } catch (Throwable e) {
                // Unlike AsusIdentifier, a failing remote call here prints its stack trace before
                // null is returned.
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public String getAAID() {
        return null;
    }

    @Override
    public boolean isSupported() {
        // This reports supported only when the VAID is non-empty, so not when no service is
        // connected.
        return !TextUtils.isEmpty(getVAID());
    }
}
