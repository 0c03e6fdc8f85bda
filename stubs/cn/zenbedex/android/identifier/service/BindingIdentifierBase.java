// Stand-in for the device-identifier SDK's base of vendor identifiers read from a bound service
// (the SDK itself can't be had).
package cn.zenbedex.android.identifier.service;

import android.content.Context;

public abstract class BindingIdentifierBase extends ServiceIdentifierBase {
    public BindingIdentifierBase(Context context, IdentifierConfig config) {
        super(context, config);
    }
}
