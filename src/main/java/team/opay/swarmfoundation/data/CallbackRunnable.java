/*
 * Wraps a Kotlin callback as a Runnable that invokes it with the map captured at construction; the
 * map reference is passed as is, not copied.
 */
package team.opay.swarmfoundation.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CallbackRunnable implements Runnable {
    public final Function1 callback;
    public final Map data;

    public CallbackRunnable(Function1 callback, LinkedHashMap data) {
        this.callback = callback;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke(this.data);
    }
}
