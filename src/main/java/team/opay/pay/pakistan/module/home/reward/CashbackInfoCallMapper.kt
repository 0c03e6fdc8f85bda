/*
 * Maps an API response wrapping a CashbackRspBean to its data field, returning null when data is
 * null.
 */
package team.opay.pay.pakistan.module.home.reward

import team.opay.pay.pakistan.module.home.reward.bean.CashbackRspBean
import unnamed.ApiResponse

internal object CashbackInfoCallMapper : (ApiResponse<CashbackRspBean>) -> CashbackRspBean? {
        override fun invoke(rsp: ApiResponse<CashbackRspBean>): CashbackRspBean? {
            return rsp.data
        }
    }
