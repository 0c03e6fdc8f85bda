/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around one function are equal.
 */
package team.opay.pay.pakistan.module.payment

import androidx.lifecycle.Observer
import unnamed.FunctionHolder

private class FunctionObserver(
    private val delegate: (Any?) -> Unit
) : Observer<Any?>, FunctionHolder {

    override fun equals(other: Any?): Boolean {
        // Only observers that also expose their function can be equal, and only when it matches
        // this delegate.
        return other is Observer<*> && other is FunctionHolder && delegate == other.getFunction()
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun getFunction(): (Any?) -> Unit = delegate

    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

}
