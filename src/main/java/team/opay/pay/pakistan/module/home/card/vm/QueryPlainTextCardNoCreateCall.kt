package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse
import unnamed.CardNoRsp

/**
 * Unwraps the plain card number payload from the response envelope.
 */
private object QueryPlainTextCardNoCreateCall: Function1<ApiResponse<CardNoRsp>, CardNoRsp> {
    override fun invoke(response: ApiResponse<CardNoRsp>): CardNoRsp {
        return response.data
    }
}
