package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CardNoReq
import unnamed.CardNoRsp
import unnamed.ResponseLiveData

/**
 * Fetches the card number in plain text; QueryPlainTextCardNoCall maps the response.
 */
class QueryPlainTextCardNoAction(
    val repository: CardInfoRepository,
    val request: CardNoReq
) : NetworkBoundAction<CardNoRsp>() {
    override fun createCall(): ResponseLiveData<CardNoRsp> {
        return repository.apiService.queryCardNo(request).liveQuery(QueryPlainTextCardNoCall)
    }

    /**
     * The card-number response is returned as it is, with no further change.
     */
    override fun processResponse(response: CardNoRsp): CardNoRsp {
        return response
    }
}
