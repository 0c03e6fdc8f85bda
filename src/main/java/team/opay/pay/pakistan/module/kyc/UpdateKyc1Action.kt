/*
 * Sends one UpdateKyc1Req through the repository's uploadApiService, not its apiService. The
 * response comes back as UpdateKyc1Rsq with no change made to it.
 */
package team.opay.pay.pakistan.module.kyc

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.UpdateKyc1Req

class UpdateKyc1Action(private val repository: Kyc1Repository, private val request: UpdateKyc1Req) : NetworkBoundAction<UpdateKyc1Rsq, UpdateKyc1Rsq>() {

    override fun createCall(): ResponseLiveData<UpdateKyc1Rsq> {
        // The request is fixed at construction, so every createCall sends that same request
        // object. Here liveQuery is used as an extension on the call.
        return repository.uploadApiService.updateKyc1(request).liveQuery(UpdateKyc1CreateCall)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(data: UpdateKyc1Rsq): UpdateKyc1Rsq {
        return data as UpdateKyc1Rsq
    }
}
