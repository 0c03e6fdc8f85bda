/*
 * Returns the CardCvvRsp held in an ApiResponse's data field without checking or changing it.
 */
package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse
import unnamed.CardCvvRsp

internal object QueryVirtualCardCvvCall: Function1<ApiResponse<CardCvvRsp>, CardCvvRsp> {
    override fun invoke(response: ApiResponse<CardCvvRsp>): CardCvvRsp {
        return response.data
    }
}
