package unnamed

import team.opay.swarmfoundation.login.ILoginListener

/** The listeners to tell when the user logs in to the app or cancels (main thread only). */
object LoginListenerRegistry {
    @JvmField
    val listeners: MutableList<ILoginListener> = ArrayList()
}
