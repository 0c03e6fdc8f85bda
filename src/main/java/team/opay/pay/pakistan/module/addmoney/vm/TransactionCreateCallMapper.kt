/*
 * Reduces a transaction-create ApiResponse to its data field, which may be null.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import unnamed.AddMoneyResponse
import unnamed.ApiResponse

internal object TransactionCreateCallMapper: (ApiResponse<AddMoneyResponse>) -> AddMoneyResponse? {
    override fun invoke(response: ApiResponse<AddMoneyResponse>): AddMoneyResponse? {
        return response.data
    }
}
