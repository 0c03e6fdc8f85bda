/*
 * Reads identifiers from a vendor content provider by mapping an id type name to a provider URI,
 * querying it, and returning the "value" column of the first row. The AAID and VAID URIs carry a
 * fixed version code suffix, while OAID goes through queryId with an empty suffix that its URI
 * does not use. Support depends on a system property equal to "1", and the version is an OS
 * version property.
 */
package cn.zenbedex.android.identifier.service.vendor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import cn.zenbedex.android.common.util.LogUtil;
import cn.zenbedex.android.core.util.ProviderUtils;
import cn.zenbedex.android.identifier.service.IdentifierBase;
import cn.zenbedex.android.identifier.service.IdentifierConfig;

public class VivoIdentifier extends IdentifierBase {
    /**
     * Only "aaid", "vaid" and "oaid" are recognised; other types log and return null. A null str
     * throws NullPointerException from the string switch.
     */
    private String queryProvider(String str, String str2) {
        Uri parse;
        char c = 65535;
        switch (str) {
            case "aaid":
                c = 0;
                break;
            case "vaid":
                c = 1;
                break;
            case "oaid":
                c = 2;
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + str2);
                break;
            case 1:
                parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + str2);
                break;
            case 2:
                parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            default:
                log("Cannot found id type");
                return null;
        }
        Cursor cursor = null;
        try {
            // A failed query is logged and leaves cursor null, which returns null below.
            cursor = context.getContentResolver().query(parse, null, null, null, null);
        } catch (Throwable e) {
            LogUtil.dev("vivo queryId e:" + e.toString());
        }
        if (cursor == null) {
            return null;
        }
        // An empty result closes the cursor here; after this point the finally block closes it.
        if (!cursor.moveToNext()) {
            cursor.close();
            return null;
        }
        try {
            // If the column is missing, getColumnIndex returns -1. The catch turns any read
            // failure into a logged null.
            return cursor.getString(cursor.getColumnIndex("value"));
        } catch (Throwable e2) {
            log("Error when reading contentResolver in " + getClass().getSimpleName() + "\nException: " + e2);
            Log.e("WINKAR", "ex", e2);
            return null;
        } finally {
            cursor.close();
        }
    }

    public VivoIdentifier(Context context, IdentifierConfig config) {
        super(context, config);
    }

    /**
     * The suffix is empty; for "oaid" the URI ignores it anyway.
     */
    private String queryId(String str) {
        return queryProvider(str, "");
    }

    private String getOsVersion() {
        return ProviderUtils.getProperty("ro.vivo.os.version");
    }

    private String getVersionCode() {
        // This value is appended to the AAID and VAID URIs, for example
        // ".../IdentifierId/AAID_100215079".
        return "100215079";
    }

    @Override
    public String getAaid() {
        return queryProvider("aaid", getVersionCode());
    }

    @Override
    public void registerCallback() {
        identifierManager.register(this);
    }

    @Override
    public String getVersion() {
        return getOsVersion();
    }

    @Override
    public String getVendor() {
        return "VIVO";
    }

    @Override
    public String getOaid() {
        return queryId("oaid");
    }

    @Override
    public String getVaid() {
        return queryProvider("vaid", getVersionCode());
    }

    @Override
    public boolean isSupported() {
        try {
            // Any value other than exactly "1", including null, gives false, as does an exception.
            return "1".equals(ProviderUtils.getProperty("persist.sys.identifierid.supported"));
        } catch (Exception e) {
            return false;
        }
    }
}
