/*
 * Adds a required non-null string tag to the type it extends.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TaggedScope extends kotlinx.coroutines.f {
    @NotNull
    String getTag();
}
