/*
 * Runnable that defers one of two static calls, chosen by the int kind, and passes it the two
 * stored objects cast to that call's parameter types.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class b implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public b(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    // The kind index selects which target the two arguments are passed to.
    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                AggregateFuture.b((AggregateFuture) this.b, (ImmutableCollection) this.c);
                return;
            // Any kind other than 0 lands here, so the casts throw ClassCastException unless the
            // objects are a Supplier and a Runnable.
            default:
                Callables.b((Supplier) this.b, (Runnable) this.c);
                return;
        }
    }
}
