/*
 * Reduces a transfer config API response to its data payload, which may be null.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.module.transfer.bean.TransferConfig
import unnamed.ApiResponse

object TransferConfigCreateCall {

    operator fun invoke(it: ApiResponse<TransferConfig>): TransferConfig? {
        return it.data
    }

}
