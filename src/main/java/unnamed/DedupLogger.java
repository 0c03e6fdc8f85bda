/*
 * Adds each distinct string once to the shared ActiveKeysHolder.keys set; recordError ignores its
 * throwable, and reset does nothing.
 */
package unnamed;

import java.util.HashSet;

public final class DedupLogger {

  public static ActiveKeysHolder logger = new ActiveKeysHolder();

  public static void record(String str) {
    HashSet<String> keys = ActiveKeysHolder.keys;
    if (!keys.contains(str)) {
      keys.add(str);
    }
  }

  public static void recordError(String str, Throwable tr) {
    HashSet<String> keys = ActiveKeysHolder.keys;
    if (!keys.contains(str)) {
      keys.add(str);
    }
  }

  public static void reset() {
  }
}
