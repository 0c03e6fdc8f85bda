/*
 * Registers a BroadcastReceiver through Context.registerReceiver, choosing the overload by what
 * zan.zaa() returns.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import unnamed.ColorCompat;

public final class zao extends ColorCompat {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // When zan.zaa() is true, the three-argument overload gets a flags value picked by a
        // second zan.zaa() call: 2 if it still returns true, else 0.
        if (zan.zaa()) {
            return context.registerReceiver(receiver, filter, true != zan.zaa() ? 0 : 2);
        }
        return context.registerReceiver(receiver, filter);
    }
}
