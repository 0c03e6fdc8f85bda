/*
 * Reduces a business config API response to its data payload, which may be null.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import unnamed.ConfigBusinessRsp
import unnamed.ApiResponse

object ConfigBusinessCreateCall {
    operator fun invoke(it: ApiResponse<ConfigBusinessRsp>): ConfigBusinessRsp? {
        return it.data
    }
}
