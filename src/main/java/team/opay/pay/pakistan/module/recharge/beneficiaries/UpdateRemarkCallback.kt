/*
 * Forwards a finished remark update, success or error, to updateResult and hides loading; null and
 * other states are ignored and leave loading shown.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import unnamed.ApiResult2
import unnamed.Resource

internal class UpdateRemarkCallback(private val viewModel: BeneficiaryViewModel) :
    (Resource<ApiResult2>?) -> Unit {
        override fun invoke(result: Resource<ApiResult2>?) {
            if (result != null && (result.isSuccess || result.isError)) {
                viewModel.updateResult.value = result
                viewModel.hideLoading()
            }
        }
    }
