/*
 * Job completion node that cancels the given Cancellable once the job completes.
 */
package unnamed;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CancelOnThrowable extends JobNodeBase {
    @NotNull
    public final Cancellable cancelable;

    public CancelOnThrowable(@NotNull Cancellable cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public final void handleCompletion(Throwable cause) {
        // The cause is never read, so normal completion and failure both cancel.
        cancelable.cancel();
    }

    @Override
    public final Object invoke(Object p1) {
        handleCompletion((Throwable) p1);
        return Unit.INSTANCE;
    }
}
