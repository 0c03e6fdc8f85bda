package unnamed;

/**
 * Holds a shared no-op instance.
 */
public final class NoOpHolder<R> {

    public static final class NoOpImpl<R> implements ResultListener<R> {
    }

    /**
     * One stateless instance is shared for every R.
     */
    public static final NoOpImpl<?> INSTANCE = new NoOpImpl<>();
}
