/*
 * Runnable that defers one of three static calls in this package, chosen by the int kind, and
 * passes it the two stored objects after casting.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class a implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;

    public a(int kind, Object first, Object second) {
        this.a = kind;
        // Field c holds the first constructor argument and b the second; run passes c first, so
        // each call gets them in constructor order.
        this.c = first;
        this.b = second;
    }

    // The kind index selects which target the two arguments are passed to.
    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ComponentRuntime.d((OptionalProvider) this.c, (Provider) this.b);
                return;
            case 1:
                ComponentRuntime.c((LazySet) this.c, (Provider) this.b);
                return;
            // Every kind other than 0 and 1 ends here.
            default:
                EventBus.a((Map.Entry) this.c, (Event) this.b);
                return;
        }
    }
}
