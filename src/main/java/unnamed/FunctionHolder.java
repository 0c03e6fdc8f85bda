/*
 * Wrappers expose their function so that equality can compare it.
 */
package unnamed;

import kotlin.Function;

/** An observer that wraps a Kotlin function; two wrappers of the same function are equal. */
public interface FunctionHolder {
    Function<?> getFunction();
}
