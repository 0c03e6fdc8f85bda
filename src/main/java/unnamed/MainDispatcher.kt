package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** Lost name of kotlinx.coroutines.Dispatchers.Main: usable as the context itself or through dispatcher/main. */
object MainDispatcher : CoroutineContext by Dispatchers.Main {
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
    val main: MainCoroutineDispatcher get() = Dispatchers.Main
}
