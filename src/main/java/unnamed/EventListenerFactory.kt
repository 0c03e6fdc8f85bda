/*
 * Gives every OkHttp call its own new NetworkTimingListener, so calls share no listener state.
 */
package unnamed

import okhttp3.Call
import okhttp3.EventListener

class EventListenerFactory : EventListener.Factory {

    override fun create(call: Call): EventListener = NetworkTimingListener()
}
