/*
 * Adapts a plain one-argument function into a LiveData Observer that forwards every change to it.
 */
package team.opay.pay.pakistan.module.recharge.phone

import androidx.lifecycle.Observer
import unnamed.FunctionHolder

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
        FunctionHolder {
    override fun getFunction(): Function1<Any?, Unit> = function
    override fun onChanged(t: Any?) = function(t)
    /**
     * Equality and hashCode both rest on the wrapped function alone, so two observers wrapping the
     * same function count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionHolder) return false
        return function == other.getFunction()
    }
    override fun hashCode() = function.hashCode()
}
