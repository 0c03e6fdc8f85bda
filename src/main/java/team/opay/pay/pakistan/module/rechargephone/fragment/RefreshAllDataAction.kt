package team.opay.pay.pakistan.module.rechargephone.fragment

/**
 * Runs the fragment's getAllData each time it is invoked.
 */
internal class RefreshAllDataAction(private val fragment: RechargePhoneFragment) : () -> Unit {
    override fun invoke() {
        fragment.getAllData()
    }
}
