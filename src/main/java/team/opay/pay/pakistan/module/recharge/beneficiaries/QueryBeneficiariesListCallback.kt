/*
 * Receives the list query's Resource and ignores null and any state that is neither success nor
 * error. Success flattens the categories into beneficiaries, error sets errorMessage, and both
 * then hide loading.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import java.util.ArrayList
import unnamed.BeneficiaryCategory
import unnamed.Resource

internal class QueryBeneficiariesListCallback(private val viewModel: BeneficiaryViewModel) :
    (Resource<ArrayList<BeneficiaryCategory>>?) -> Unit {
        override fun invoke(result: Resource<ArrayList<BeneficiaryCategory>>?) {
            if (result != null && (result.isSuccess || result.isError)) {
                if (result.isSuccess) {
                    val data = result.data
                    val list = viewModel.convertBeneficiaryItems(data)
                    viewModel.beneficiaries.value = list
                } else {
                    viewModel.errorMessage.value = result.message
                }
                viewModel.hideLoading()
            }
        }
    }
