/*
 * CancelHandler that passes the cancellation cause to a stored Kotlin function. Used as a
 * Function1, its invoke goes through handle and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class InvokeOnCancelHandler extends CancelHandler {

    @NotNull
    public final Function1<Throwable, Unit> onCancel;

    public InvokeOnCancelHandler(@NotNull Function1<? super Throwable, Unit> onCancel) {
        this.onCancel = (Function1<Throwable, Unit>) onCancel;
    }

    @Override // unnamed.CancelHandler
    public final void handle(Throwable th) {
        this.onCancel.invoke(th);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object th) {
        handle((Throwable) th);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final String toString() {
        // Produces "InvokeOnCancel[", then the function's simple class name, '@', the result of
        // ViewUtils.identityHashHex(this), and a closing bracket.
        StringBuilder sb = StringBuilders.builderOf("InvokeOnCancel[");
        sb.append(this.onCancel.getClass().getSimpleName());
        sb.append('@');
        sb.append(ViewUtils.identityHashHex(this));
        sb.append(']');
        return sb.toString();
    }
}
