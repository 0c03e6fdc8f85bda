/*
 * Ends the flow after a refusal: both buttons close the dialog and finish the host activity, and
 * confirm first opens customer service with the validate_pool_page source tag.
 */
package team.opay.pay.pakistan.module.home.card.dialog

import android.os.Bundle
import android.view.View
import team.opay.pay.pakistan.base.BaseActivity
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogRiskRefuseErrorBinding
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import unnamed.setClickListener

// 风控已拒绝
class RiskRefuseErrorDialog: PakistanBaseDialogFragment<PakistanDialogRiskRefuseErrorBinding>() {

    override var supportBack = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCancel.setClickListener {
            dismissAllowingStateLoss()
            (context as BaseActivity<*>).finish()
        }

        binding.tvConfirm.setClickListener {
            dismissAllowingStateLoss()
            // Customer service is started before the host finishes, and both casts require a
            // BaseActivity host.
            CustomerServiceActivity.start(context as BaseActivity<*>, "validate_pool_page")
            (context as BaseActivity<*>).finish()
        }
    }

}
