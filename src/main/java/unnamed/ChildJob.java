/*
 * Cancellable job exposing its parent CoroutineJob and a childCancelled hook that takes a non-null
 * cause and returns a boolean.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ChildJob extends Cancellable {
    
    CoroutineJob getParent();

    boolean childCancelled(@NotNull final Throwable cause);
}
