/*
 * Reloads data only when the error resource's code equals "UT.10038"; for any other code, invoke
 * does nothing.
 */
package team.opay.pay.pakistan.module.recharge.phone

import unnamed.Resource

internal class ShowErrorRetryAction(
        private val msg: Resource<*>,
        private val activity: RechargeNewPackageActivity
) : Function0<Unit> {
    override fun invoke() {
        if (msg.code == "UT.10038") {
            activity.getData()
        }
    }
}
