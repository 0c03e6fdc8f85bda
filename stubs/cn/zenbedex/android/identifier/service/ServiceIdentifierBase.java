// Stand-in for the device-identifier SDK's base of identifiers read from a bound vendor service
// (the SDK itself can't be had): load() binds getServiceIntent(); the subclass registers in
// onServiceConnected.
package cn.zenbedex.android.identifier.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public abstract class ServiceIdentifierBase extends IdentifierBase implements ServiceConnection {
    public ServiceIdentifierBase(Context context, IdentifierConfig config) {
        super(context, config);
    }

    public abstract Intent getServiceIntent();

    @Override
    public void registerCallback() {
        boolean bound = false;
        try {
            Intent intent = getServiceIntent();
            bound = intent != null && context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            logException(e);
        }
        if (!bound) {
            IdentifierManager.register(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
