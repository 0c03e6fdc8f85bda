/*
 * Pulls the ValidateCardNumberRsp out of an ApiResponse so it can serve as a liveQuery mapper.
 */
package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse
import unnamed.ValidateCardNumberRsp

//用于卡号后4位验证时Api的返回
object ValidateCardLastFourNumberCall : (ApiResponse<ValidateCardNumberRsp>) -> ValidateCardNumberRsp {
    /**
     * Returns the data field as it is, with no check of status or error.
     */
    override fun invoke(response: ApiResponse<ValidateCardNumberRsp>): ValidateCardNumberRsp {
        return response.data
    }
}
