/*
 * Reduces an account amount API response to its data payload, which may be null.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import unnamed.ApiResponse

object AccountAmountCreateCall {
    operator fun invoke(it: ApiResponse<AccountAmountBean>): AccountAmountBean? {
        return it.data
    }
}
