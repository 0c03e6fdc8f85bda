/*
 * Maps an ApiResponse of CardConfigFormRsp to its data field, for use as a liveQuery mapper.
 */
package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse
import unnamed.CardConfigFormRsp

object QueryCardAddressFieldCall : (ApiResponse<CardConfigFormRsp>) -> CardConfigFormRsp {
    /**
     * Returns the data field directly, with no check of the response's status.
     */
    override fun invoke(response: ApiResponse<CardConfigFormRsp>): CardConfigFormRsp {
        return response.data
    }
}
