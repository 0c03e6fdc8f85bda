// Stand-in for the device-identifier SDK's identifier base (the SDK itself can't be had).
// Identifiers answer either in upper case (getOAID) or lower case (getOaid); the upper-case
// getters hand on to the lower-case ones, so both kinds answer through getOAID/getVAID/getAAID.
package cn.zenbedex.android.identifier.service;

import android.content.Context;
import android.util.Log;

public abstract class IdentifierBase {
    protected final Context context;
    protected final IdentifierConfig config;
    protected final IdentifierManager identifierManager = new IdentifierManager();

    public IdentifierBase(Context context, IdentifierConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Starts the identifier; by default it registers at once. */
    public void load() {
        registerCallback();
    }

    public void registerCallback() {
    }

    public abstract boolean isSupported();

    public String getOAID() {
        return getOaid();
    }

    public String getVAID() {
        return getVaid();
    }

    public String getAAID() {
        return getAaid();
    }

    public String getUDID() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public String getVaid() {
        return null;
    }

    public String getAaid() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public String getVendor() {
        return null;
    }

    public String getServicePackage() {
        return null;
    }

    protected void log(String message) {
        Log.d("Identifier", message);
    }

    protected void logException(Throwable e) {
        Log.w("Identifier", e);
    }
}
