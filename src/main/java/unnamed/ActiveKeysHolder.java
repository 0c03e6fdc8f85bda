/*
 * One process-wide, mutable raw HashSet that any class can read or change.
 */
package unnamed;

import java.util.HashSet;

public final class ActiveKeysHolder {
    public static final HashSet keys = new HashSet();
}
