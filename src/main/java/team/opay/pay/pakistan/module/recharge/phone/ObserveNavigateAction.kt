/*
 * Navigates through HomeNavigator from the given activity when invoked, passing the optional extra
 * string along unchanged.
 */
package team.opay.pay.pakistan.module.recharge.phone

import team.opay.pay.pakistan.module.home.HomeNavigator

internal class ObserveNavigateAction(
        private val activity: RechargeNewPackageActivity,
        private val extra: String?
) : Function0<Unit> {
    override fun invoke() {
        HomeNavigator.navigate(activity, extra)
    }
}
