/*
 * Holds listeners in a SafeMap, a separate state map and a notifying flag, plus a completion
 * callback type.
 */
package unnamed;

import java.util.HashMap;

public final class ListenerRegistry {
    public boolean isNotifying = false;
    public final SafeMap listeners = new SafeMap<>();
    public final HashMap stateMap = new HashMap();

    public interface Callback {
        void onComplete();
    }
}
