/*
 * Wraps a string callback as a function object that forwards each call.
 */
package team.opay.pay.pakistan.kotlin

internal class PolicyClickSpan(val onClick: (String) -> Unit) : ((String) -> Unit) {
    override fun invoke(it: String) {
        onClick(it)
    }
}
