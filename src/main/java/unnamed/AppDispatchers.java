package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Static access to the coroutine dispatchers (kotlinx.coroutines.Dispatchers), under the names the
 * callers use: the IO pool, the default (background) pool and the main thread.
 */
public final class AppDispatchers {
    @NotNull
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    @NotNull
    public static final CoroutineDispatcher background = defaultDispatcher;
    @NotNull
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    @NotNull
    public static final CoroutineDispatcher IO = ioDispatcher;
    @NotNull
    public static final CoroutineDispatcher io = ioDispatcher;
    @NotNull
    public static final CoroutineDispatcher ioContext = ioDispatcher;
    @NotNull
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    @NotNull
    public static final MainCoroutineDispatcher mainContext = main;

    private AppDispatchers() {
    }
}
