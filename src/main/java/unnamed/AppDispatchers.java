package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Static access to two coroutine dispatcher singletons, both fixed during class initialization.
 */
public final class AppDispatchers {
    @NotNull
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
    @NotNull
    public static final IoDispatcher ioDispatcher;

    static {
        // read only so that the class gets initialized first
        int initialized = kotlinx.coroutines.j.c;
        ioDispatcher = IoDispatcher.INSTANCE;
    }
}
