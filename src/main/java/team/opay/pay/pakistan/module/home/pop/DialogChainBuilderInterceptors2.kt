/*
 * Returns a new, empty ArrayList<Any> every time it is invoked.
 */
package team.opay.pay.pakistan.module.home.pop

internal object DialogChainBuilderInterceptors2 : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()
}
