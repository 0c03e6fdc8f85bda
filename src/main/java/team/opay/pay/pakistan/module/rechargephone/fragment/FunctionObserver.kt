/*
 * Wraps a function as a lifecycle Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one function count as the same observer.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import androidx.lifecycle.Observer
import unnamed.FunctionHolder

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionHolder {
    override fun getFunction(): (Any?) -> Unit = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionHolder with an equal function, not only
        // FunctionObserver.
        return if (other is Observer<*> && other is FunctionHolder) {
            function == other.getFunction()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
