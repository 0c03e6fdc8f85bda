/*
 * Sends a CardCvvQueryReq to queryCardCvv through ActiveCardPinRepository and returns the
 * CardCvvRsp exactly as the mapper produced it.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CardCvvQueryReq
import unnamed.CardCvvRsp
import unnamed.ResponseLiveData

class QueryVirtualCardCvvAction(
    val repository: ActiveCardPinRepository,
    val request: CardCvvQueryReq
) : NetworkBoundAction<CardCvvRsp, CardCvvRsp>() {
    override fun createCall(): ResponseLiveData<CardCvvRsp> {
        // QueryVirtualCardCvvCall is passed to liveQuery as the response mapper, in place of an
        // inline lambda.
        return repository.apiService.queryCardCvv(request).liveQuery(QueryVirtualCardCvvCall)
    }

    override fun processResponse(response: CardCvvRsp): CardCvvRsp {
        return response
    }
}
