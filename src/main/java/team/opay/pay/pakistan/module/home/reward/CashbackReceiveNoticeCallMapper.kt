/*
 * Maps an API response wrapping a CashBackNoticeResponse to its data field, returning null when
 * data is null.
 */
package team.opay.pay.pakistan.module.home.reward

import unnamed.ApiResponse
import unnamed.CashBackNoticeResponse

internal object CashbackReceiveNoticeCallMapper : (ApiResponse<CashBackNoticeResponse>) -> CashBackNoticeResponse? {
        override fun invoke(rsp: ApiResponse<CashBackNoticeResponse>): CashBackNoticeResponse? {
            return rsp.data
        }
    }
