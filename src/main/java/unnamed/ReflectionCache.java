/*
 * Static slots for a lock object, a found flag and a cached Method, with no logic of their own;
 * any coordination is up to callers.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {

    public static final Object LOCK = new Object();
    public static boolean methodFound;
    public static Method cachedMethod;
}
