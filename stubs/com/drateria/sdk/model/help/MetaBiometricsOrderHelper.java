// Stand-in for part of the biometrics SDK (its own code can't be had): orders components so that
// those without a dependency come first; the order is otherwise kept.
package com.drateria.sdk.model.help;

import com.drateria.sdk.model.domain.MetaBiometricComponent;

import java.util.Arrays;
import java.util.Comparator;

public class MetaBiometricsOrderHelper {
    public static MetaBiometricComponent[] sortComponents(MetaBiometricComponent[] components) {
        MetaBiometricComponent[] sorted = components.clone();
        Arrays.sort(sorted, Comparator.comparingInt(c -> StringHelper.isNullOrWhiteSpace(c.getDependency()) ? 0 : 1));
        return sorted;
    }
}
