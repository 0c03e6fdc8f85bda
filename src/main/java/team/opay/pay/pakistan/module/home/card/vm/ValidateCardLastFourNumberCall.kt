package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse
import unnamed.CardActivationRsp

//用于卡号后4位验证时Api的返回
object ValidateCardLastFourNumberCall : (ApiResponse<CardActivationRsp>) -> CardActivationRsp {
    /**
     * Returns the response data unchanged; it does no checking of its own.
     */
    override fun invoke(response: ApiResponse<CardActivationRsp>): CardActivationRsp {
        return response.data
    }
}
