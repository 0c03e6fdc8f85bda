/*
 * Retries by reloading all of the fragment's data only when the error code is UT.10038; other
 * codes do nothing.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import unnamed.Resource

internal class ShowOneErrorRetryAction(private val msg: Resource<*>, private val fragment: RechargePhoneFragment) : () -> Unit {
    override fun invoke() {
        if ("UT.10038" == msg.code) {
            fragment.getAllData()
        }
    }
}
