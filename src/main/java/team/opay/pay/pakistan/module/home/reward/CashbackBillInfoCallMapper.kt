/*
 * Maps a BillPage API response to its data field, which may be null.
 */
package team.opay.pay.pakistan.module.home.reward

import unnamed.ApiResponse
import unnamed.BillPage

internal object CashbackBillInfoCallMapper : (ApiResponse<BillPage>) -> BillPage? {
        override fun invoke(rsp: ApiResponse<BillPage>): BillPage? {
            return rsp.data
        }
    }
