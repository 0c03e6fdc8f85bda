/*
 * Turns a coroutine state into a kotlin.Result value: CompletedExceptionally becomes a failure
 * built from its cause, and any other object becomes a success wrapping it.
 */
package unnamed;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;

public final class ResultUtilsKt {

    @NotNull
    public static final Object toResultValue(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            Result.Companion companion = Result.Companion;
            obj = ObserveUtils.createFailure(((CompletedExceptionally) obj).cause);
        }
        return Result.constructor_impl(obj);
    }
}
