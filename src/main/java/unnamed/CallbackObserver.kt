/*
 * Wraps a lambda as a LiveData Observer that passes each value to it; equals and hashCode rest on
 * the lambda alone, so two wrappers of one lambda are equal.
 */
package unnamed

import androidx.lifecycle.Observer

class CallbackObserver constructor(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionHolder {
    override fun getCallback(): (Any?) -> Unit = callback

    override fun onChanged(value: Any?) = callback(value)

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionHolder && callback == other.getCallback()

    override fun hashCode(): Int = callback.hashCode()
}
