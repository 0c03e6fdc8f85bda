/*
 * Process-wide holder of SupportBankBean entries.
 */
package unnamed

import team.opay.pay.pakistan.module.payment.SupportBankBean

/** The banks that accept account payments, loaded once (server, else the bundled list) and shared. */
object SupportBankCache {
    val list = ArrayList<SupportBankBean>()

    /**
     * banks returns the same list object, typed read-only, so any change made to list is visible
     * through it at once.
     */
    val banks: List<SupportBankBean>
        get() = list
}
