/*
 * Builds the network action that fetches a transaction's share details for a request. The response
 * is handed on unchanged.
 */
package team.opay.pay.pakistan.module.paymentresult

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.ShareDetailRequest
import unnamed.ShareDetailRsp

class ShareAction(private val repository: SharePreviewRepository, private val request: ShareDetailRequest) : NetworkBoundAction<ShareDetailRsp, ShareDetailRsp>(){
    override fun createCall(): ResponseLiveData<ShareDetailRsp> {
        // The call goes through the repository's API service, and liveQuery is given a lambda that
        // picks the response's data field.
        return repository.apiService.shareTransaction(request).liveQuery { it.data }
    }

    override fun convert(response: ShareDetailRsp): ShareDetailRsp {
        return response
    }
}
