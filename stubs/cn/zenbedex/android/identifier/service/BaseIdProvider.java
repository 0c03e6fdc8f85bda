// Stand-in for the device-identifier SDK's provider base (the SDK itself can't be had):
// load() binds the vendor service of getServiceIntent().
package cn.zenbedex.android.identifier.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import cn.zenbedex.android.identifier.oaid.IdentifierConfig;

public abstract class BaseIdProvider implements ServiceConnection {
    protected final Context context;
    protected final IdentifierConfig config;

    public BaseIdProvider(Context context, IdentifierConfig config) {
        this.context = context;
        this.config = config;
    }

    public abstract Intent getServiceIntent();

    public abstract boolean isSupported();

    public abstract String getOaid();

    public abstract String getVaid();

    public abstract String getAaid();

    public abstract String getName();

    public boolean load() {
        try {
            return context.bindService(getServiceIntent(), this, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            logError(e.toString());
            return false;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    protected void logError(String message) {
        Log.e("IdProvider", message);
    }
}
