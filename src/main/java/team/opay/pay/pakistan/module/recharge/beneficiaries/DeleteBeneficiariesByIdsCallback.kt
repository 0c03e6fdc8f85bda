/*
 * Forwards a finished delete, success or error, to deleteResult and hides loading; null and other
 * states are ignored and leave loading shown.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import unnamed.ApiResult2
import unnamed.Resource

internal class DeleteBeneficiariesByIdsCallback(private val viewModel: BeneficiaryViewModel) :
    (Resource<ApiResult2>?) -> Unit {
        override fun invoke(result: Resource<ApiResult2>?) {
            if (result != null && (result.isSuccess || result.isError)) {
                viewModel.deleteResult.value = result
                viewModel.hideLoading()
            }
        }
    }
