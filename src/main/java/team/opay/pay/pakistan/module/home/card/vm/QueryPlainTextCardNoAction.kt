/*
 * Sends a QueryPlainTextCardNoReq to queryCardNo through CardInfoRepository and passes the
 * QueryPlainTextCardNoRsp back unchanged, so this action serves screens that need the full card
 * number.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.QueryPlainTextCardNoReq
import unnamed.QueryPlainTextCardNoRsp
import unnamed.ResponseLiveData

class QueryPlainTextCardNoAction(
    val repository: CardInfoRepository,
    val request: QueryPlainTextCardNoReq
) : NetworkBoundAction<QueryPlainTextCardNoRsp, QueryPlainTextCardNoRsp>() {
    override fun createCall(): ResponseLiveData<QueryPlainTextCardNoRsp> {
        // QueryPlainTextCardNoCall is the mapper from the raw ApiResponse to the response type.
        return repository.apiService.queryCardNo(request).liveQuery(QueryPlainTextCardNoCall)
    }

    override fun processResponse(response: QueryPlainTextCardNoRsp): QueryPlainTextCardNoRsp {
        return response
    }
}
