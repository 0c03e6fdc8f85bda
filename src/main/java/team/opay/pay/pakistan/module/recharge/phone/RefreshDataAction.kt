/*
 * Invoking this action reloads the activity's data through getData.
 */
package team.opay.pay.pakistan.module.recharge.phone

internal class RefreshDataAction(private val activity: RechargeNewPackageActivity) : Function0<Unit> {
    override fun invoke() = activity.getData()
}
