package unnamed;

/**
 * Adds function modifier flags; isSuspend is redeclared from a supertype.
 */
public interface FunctionDescriptor<R> extends CallableDescriptor<R>, ResultCallable<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
