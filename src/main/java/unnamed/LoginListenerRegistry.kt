/*
 * Holds the listeners and tells them of login success.
 */
package unnamed

import team.opay.swarmfoundation.login.ILoginListener

/** The modules that follow login and logout; changed and read on the main thread only. */
object LoginListenerRegistry {
    @JvmField
    val listeners: MutableList<ILoginListener> = mutableListOf()

    @JvmStatic
    fun notifyLoginSuccess() {
        // Iterates a copy, so a listener may add or remove listeners during onSuccess without a
        // ConcurrentModificationException.
        listeners.toList().forEach { it.onSuccess() }
    }
}
