/*
 * Binds to a device-ID service and exposes its three identifiers and a support flag through the
 * ServiceIdentifierBase overrides. getServicePackage and getServiceIntent supply decoded names,
 * and the intent names one component explicitly. When onServiceConnected receives a binder, it
 * stores the resulting interface in service and registers the instance with IdentifierManager.
 * getOAID, getVAID, getAAID and isSupported each read that field, so before a connection, or when
 * the remote call throws, they return null or false.
 */
package cn.zenbedex.android.identifier.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import cn.zenbedex.android.identifier.service.IdentifierConfig;
import cn.zenbedex.android.identifier.service.ServiceIdentifierBase;
import unnamed.DidAidlInterface;
import unnamed.DidAidlStub;
import unnamed.SupplementaryDidProxy;

public class AsusIdentifier extends ServiceIdentifierBase {
    /**
     * Null until onServiceConnected runs with a non-null binder; each getter checks it before
     * calling.
     */
    private DidAidlInterface service;

    public AsusIdentifier(Context mContext, IdentifierConfig config) {
        super(mContext, config);
    }

    // Hex string whose bytes are XOR-chained with the previous decoded byte and the key.
    public static String decode(String text, int key) {
        try {
            // An odd length drops the last character; an empty string gives len 0, so bytes[0]
            // below throws and the catch returns an empty string.
            int len = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // Each pair of lowercase hex digits forms one byte, high nibble first; a character
                // outside the table makes indexOf return -1, which sets stray bits in the byte
                // rather than throwing.
                int v = ("0123456789abcdef".indexOf(chars[pos]) << 4)
                        | "0123456789abcdef".indexOf(chars[pos + 1]);
                bytes[i] = (byte) v;
            }
            // With key 0x66 the mixing byte is 0x66 ^ 0x14 = 0x72; the byte cast keeps only the
            // key's low eight bits.
            byte keyB0 = (byte) (key ^ 0x14);
            byte prev = (byte) (bytes[0] ^ 0xA);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                bytes[i] = (byte) ((prev ^ cur) ^ keyB0);
                // prev takes the encoded byte cur, so from the third output byte on, the chain
                // uses the previous encoded byte, while the second byte uses the decoded first
                // byte.
                prev = cur;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields an empty string, so callers such as getServicePackage get a value
            // rather than an exception.
            return "";
        }
    }

    @Override
    public String getOAID() {
        DidAidlInterface didService = this.service;
        if (didService != null) {
            try {
                return didService.getPrimaryId();
            } catch (Throwable e) {
                // Exceptions from the remote call are swallowed, so the caller sees the same null
                // as when no service is connected.
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName serviceName, IBinder binder) {
        DidAidlInterface didService;
        // This read of DidAidlStub.status is done before the binder is used; the value is not
        // used.
        int schema = DidAidlStub.status;
        if (binder == null) {
            didService = null;
        } else {
            // The object is used directly only when it is a local DidAidlInterface; otherwise the
            // raw binder is handed to SupplementaryDidProxy.
            IInterface iInterface = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (iInterface == null || !(iInterface instanceof DidAidlInterface)) {
                didService = new SupplementaryDidProxy(binder);
            } else {
                didService = (DidAidlInterface) iInterface;
            }
        }
        // The field is set before registering, so the instance is registered with its service
        // already stored.
        this.service = didService;
        IdentifierManager.register(this);
    }

    @Override
    public String getServicePackage() {
        return decode("4b604766", 0x66);
    }

    @Override
    public Intent getServiceIntent() {
        String action = decode("697e613d2e2f2829756a6b78243726203b263a665564556243624f794274", 0x66);
        Intent serviceIntent = new Intent(action);
        String packageName = decode("690e614d2e5f2859751a6b0824750270026c0b64036f197a0a71377c3a", 0x16);
        String className = decode("694e610d2e1f2819755a6b4824350230022c0b24032f193a0a31373c3a56477042705e7956715d6b487843454e48597e4e7a517057", 0x56);
        // setComponent makes the intent explicit, naming one package and class instead of letting
        // the system resolve the action.
        serviceIntent.setComponent(new ComponentName(packageName, className));
        return serviceIntent;
    }

    @Override
    public String getVAID() {
        DidAidlInterface didService = this.service;
        if (didService != null) {
            try {
                return didService.getSecondaryId();
            } catch (Throwable e) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public String getAAID() {
        DidAidlInterface didService = this.service;
        if (didService != null) {
            try {
                return didService.getTertiaryId();
            } catch (Throwable e) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public boolean isSupported() {
        DidAidlInterface didService = this.service;
        if (didService != null) {
            try {
                return didService.isSupported();
            } catch (Throwable e) {
                return false;
            }
        } else {
            return false;
        }
    }
}
