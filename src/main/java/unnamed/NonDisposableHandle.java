/*
 * A shared handle that does nothing: it has no parent, disposing it has no effect, and it returns
 * false for every child cancellation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NonDisposableHandle implements Cancellable, ChildJob {
  @NotNull
  public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

  @Override
  public final CoroutineJob getParent() {
    return null;
  }

  @Override
  public final void dispose() {}

  @Override
  public final boolean childCancelled(@NotNull Throwable cause) {
    return false;
  }

  @NotNull
  @Override
  public final String toString() {
    return "NonDisposableHandle";
  }
}
