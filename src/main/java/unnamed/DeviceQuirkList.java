package unnamed;

import android.util.Pair;

import java.util.Collections;
import java.util.HashSet;

/**
 * Quirk holding the (manufacturer, model) pairs it applies to.
 */
public class DeviceQuirkList implements DeviceQuirk {
    /**
     * A device matches only if both manufacturer and model strings are equal, case included.
     */
    public static final HashSet unsupportedDevices = new HashSet(
            Collections.singletonList(Pair.create("SAMSUNG", "SM-G981U1")));
}
