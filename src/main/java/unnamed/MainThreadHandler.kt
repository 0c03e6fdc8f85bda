/*
 * Builds an asynchronous Handler on the main looper and exposes it as a coroutine dispatcher;
 * createAsyncHandler picks how the handler is made based on API level.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    /**
     * Null when creating the handler throws, such as when the reflective lookup fails.
     */
    val mainDispatcher: HandlerDispatcher? = runCatching {
        createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Creates a handler whose messages are not bound to vsync; uses reflection for hidden APIs
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 the static createAsync factory is called; if the method is missing, this
        // throws instead of falling back.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without the three-argument constructor, the result is a plain synchronous handler.
            return Handler(looper)
        }
        // The null callback and the true flag request async messages on the given looper.
        return constructor.newInstance(looper, null, true)
    }
}
