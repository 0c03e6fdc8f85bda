// Stand-in for part of the biometrics SDK (its own code can't be had): orders components so that
// those without a dependency come first, then by the order their modules were registered with
// next(uid) (unregistered ones last); the order is otherwise kept.
package com.drateria.sdk.model.help;

import com.drateria.sdk.model.domain.MetaBiometricComponent;

import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;

public class MetaBiometricsOrderHelper {
    private static final CopyOnWriteArrayList<String> REGISTERED = new CopyOnWriteArrayList<>();

    /** Registers a loaded module's component UID as the next in order; a second call keeps its place. */
    public static void next(String uid) {
        REGISTERED.addIfAbsent(uid);
    }

    public static MetaBiometricComponent[] sortComponents(MetaBiometricComponent[] components) {
        MetaBiometricComponent[] sorted = components.clone();
        Arrays.sort(sorted, Comparator.<MetaBiometricComponent>comparingInt(c -> StringHelper.isNullOrWhiteSpace(c.getDependency()) ? 0 : 1)
                .thenComparingInt(c -> {
                    int index = REGISTERED.indexOf(c.getUID());
                    return index < 0 ? Integer.MAX_VALUE : index;
                }));
        return sorted;
    }
}
