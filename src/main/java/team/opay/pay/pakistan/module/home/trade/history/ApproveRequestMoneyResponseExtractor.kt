/*
 * Returns the data field of an ApiResponse<TransferUserRsq> unchanged, as a singleton function
 * value; null passes straight through.
 */
package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.module.transfer.bean.TransferUserRsq
import unnamed.ApiResponse

internal object ApproveRequestMoneyResponseExtractor : (ApiResponse<TransferUserRsq>) -> TransferUserRsq? {
    override fun invoke(response: ApiResponse<TransferUserRsq>): TransferUserRsq? {
        return response.data
    }
}
