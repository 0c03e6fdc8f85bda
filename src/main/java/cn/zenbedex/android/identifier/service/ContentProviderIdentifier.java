/*
 * Reads device identifiers from a content provider by calling named methods on it and taking a
 * string or boolean out of the returned Bundle. load() asks the provider whether the feature is
 * supported, caches the answer in available and registers the instance with IdentifierManager.
 * getOAID, getVAID and getAAID return null unless load() has set available to true; otherwise each
 * calls callProvider with its own method and field names. callProvider and queryProviderSupport
 * share the same acquire, call and close sequence and treat a bundle error code of 0 as success.
 */
package cn.zenbedex.android.identifier.service;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.zenbedex.android.identifier.service.IdentifierBase;
import cn.zenbedex.android.identifier.service.IdentifierConfig;

public class ContentProviderIdentifier extends IdentifierBase {
    /**
     * Decoded once when the class is initialised; every provider call in this class targets this
     * URI.
     */
    private static final Uri CONTENT_URI =
            Uri.parse(decode("2541625b7350691e7c1e301370536b44604c2f0b220a2910340d395b7f567e5d6440794d", 56));
    /**
     * False by default, so the identifier getters return null if load() has not run.
     */
    private boolean available;

    public ContentProviderIdentifier(Context mContext, IdentifierConfig config) {
        super(mContext, config);
    }

    // Hex string whose bytes are XOR-chained with the previous decoded byte and the key.
    public static String decode(String text, int key) {
        try {
            // An odd length drops the last character, and an empty string throws inside the try,
            // which returns an empty string.
            int len = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int v = ("0123456789abcdef".indexOf(chars[pos]) << 4)
                        | "0123456789abcdef".indexOf(chars[pos + 1]);
                bytes[i] = (byte) v;
            }
            // With key 56 (0x38) the mixing byte is 0x38 ^ 0x75 = 0x4D; the first byte alone is
            // XORed with the fixed 0x46 and then feeds the chain.
            byte keyB0 = (byte) (key ^ 0x75);
            byte prev = (byte) (bytes[0] ^ 0x46);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                bytes[i] = (byte) ((prev ^ cur) ^ keyB0);
                prev = cur;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String callProvider(String method, String fieldName, String arg) {
        try {
            ContentProviderClient client;
            Bundle bundle = null;
            int apiLevel = Build.VERSION.SDK_INT;
            ContentResolver contentResolver = context.getContentResolver();
            // An unstable client keeps the provider's process dying from taking this process down
            // with it; the client is null when no provider matches the URI, leaving bundle null.
            client = contentResolver.acquireUnstableContentProviderClient(CONTENT_URI);
            if (client != null) {
                // arg carries the package name for the OAID and AAID lookups and is null for the
                // VAID lookup.
                bundle = client.call(method, arg, null);
                // ContentProviderClient.close() exists from API 24; older releases only have
                // release(), so the API level decides which one frees the client.
                if (apiLevel >= 24) {
                    client.close();
                } else {
                    client.release();
                }
            }
            if (bundle != null) {
                // A missing error code reads as -1, so only an explicit 0 lets the field be read;
                // any other code, a null bundle or an exception ends in null.
                int errorCode = bundle.getInt(decode("25736872", 0xA), -1);
                if (errorCode == 0) {
                    String v = bundle.getString(fieldName);
                    return v;
                }
            }
        } catch (Exception e) {
            logException(e);
        }
        return null;
    }

    private boolean queryProviderSupport() {
        String method = decode("2f6b494d4c4d535055", 0x4);
        String fieldName = decode("2f2169276c27733a75", 0x4E);
        try {
            ContentProviderClient client;
            Bundle bundle = null;
            int apiLevel = Build.VERSION.SDK_INT;
            ContentResolver contentResolver = context.getContentResolver();
            client = contentResolver.acquireUnstableContentProviderClient(CONTENT_URI);
            if (client != null) {
                bundle = client.call(method, null, null);
                if (apiLevel >= 24) {
                    client.close();
                } else {
                    client.release();
                }
            }
            if (bundle != null) {
                int errorCode = bundle.getInt(decode("250f680e", 0x76), -1);
                if (errorCode == 0) {
                    // When the code is 0 but the flag is absent, the default true treats the
                    // provider as supporting the feature.
                    boolean v = bundle.getBoolean(fieldName, true);
                    return v;
                }
            }
        } catch (Exception e) {
            logException(e);
        }
        return false;
    }

    private String resolvePackageName() {
        String packageName;
        ApplicationInfo info = context.getApplicationInfo();
        // A null ApplicationInfo or an empty package name falls back to Context.getPackageName().
        if (info != null && !TextUtils.isEmpty(info.packageName)) {
            packageName = info.packageName;
        } else {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    @Override
    public String getOAID() {
        // load() sets available from the provider's support reply, so these getters return null
        // when it is not supported.
        if (!available) {
            return null;
        }
        String method = decode("21317604760c7b", 0x46);
        String fieldName = decode("2f66", 0x1E);
        return callProvider(method, fieldName, resolvePackageName());
    }

    @Override
    public void load() {
        // Stored before registering, so the registered instance already reflects the provider's
        // answer.
        available = queryProviderSupport();
        IdentifierManager.register(this);
    }

    @Override
    public String getServicePackage() {
        return decode("0836593d51", 0x58);
    }

    @Override
    public String getVAID() {
        if (!available) {
            return null;
        }
        String method = decode("2177764c784475", 0x00);
        String fieldName = decode("2f5f", 0x27);
        // Unlike the OAID and AAID lookups, no package name is sent.
        return callProvider(method, fieldName, null);
    }

    @Override
    public String getAAID() {
        if (!available) {
            return null;
        }
        String method = decode("211f763d61356c", 0x68);
        String fieldName = decode("2f7d", 0x05);
        return callProvider(method, fieldName, resolvePackageName());
    }

    @Override
    public boolean isSupported() {
        // Queries the provider again on every call instead of reading the cached available flag,
        // so the two can differ.
        return queryProviderSupport();
    }
}
