package unnamed

import org.greenrobot.eventbus.EventBus

/** Lost name of greenrobot's EventBus: b() = getDefault(), f(event) = post(event). */
class g50 private constructor(private val bus: EventBus) {
    fun f(event: Any) = bus.post(event)

    companion object {
        @JvmStatic
        fun b(): g50 = g50(EventBus.getDefault())
    }
}
