/*
 * Handles the close of an error dialog: for most codes it reopens a recharge entrance URL carrying
 * the typed number and finishes the activity, but for UT.10064 it resumes recharge with the saved
 * product.
 */
package team.opay.pay.pakistan.module.rechargephone.fragment

import team.opay.pay.pakistan.module.home.HomeNavigator
import unnamed.AppHelpers
import unnamed.AppUtils
import unnamed.Resource

internal class ShowErrorDialogAction(private val msg: Resource<*>, private val fragment: RechargePhoneFragment) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored; only msg.code decides the outcome.
     */
    override fun invoke(p1: Boolean) {
        if (msg.code != "UT.10064") {
            val removeSpaces = AppUtils.removeSpaces(fragment.binding.etNumber.text.toString())
            // pick the recharge entrance to reopen with the entered number
            val billUrl = if (msg.code == "UT.10042" && fragment.businessType != "Bill" ||
                msg.code == "UT.10035"
            ) {
                "opay://phone_recharge_post/entrance"
            } else {
                "opay://phone_recharge_pre/entrance"
            }

            // The URL opens only while the fragment has a context, but the activity is finished
            // either way.
            fragment.context?.let {
                HomeNavigator.instance.openUrl(it, AppHelpers.joinStrings(billUrl, "?phone=", removeSpaces), null)
            }
            fragment.activity?.finish()
        } else {
            // A null localEditMoney is passed as false.
            fragment.gotoRechargeIfNeed(fragment.localProduct, fragment.localEditMoney ?: false, true)
        }
    }
}
