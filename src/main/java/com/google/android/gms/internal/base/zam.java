/*
 * Subclasses SizedPool only to pass the fixed size 10 to its constructor.
 */
package com.google.android.gms.internal.base;

import unnamed.SizedPool;

public final class zam extends SizedPool {
    public zam() {
        super(10);
    }
}
