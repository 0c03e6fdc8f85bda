/*
 * Reduces a batch cashback API response to its list payload, or null when the response carries
 * none.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import unnamed.CashbackBatchBean
import unnamed.ApiResponse

object CashbackBatchCreateCall {
    operator fun invoke(it: ApiResponse<ArrayList<CashbackBatchBean>>): ArrayList<CashbackBatchBean>? {
        return it.data
    }
}
