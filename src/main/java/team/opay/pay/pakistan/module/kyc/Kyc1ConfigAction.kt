/*
 * Wraps the Kyc1 config request in a NetworkBoundAction. createCall feeds
 * repository.apiService.verifyKyc1Upgrade() and Kyc1ConfigCreateCall to liveQuery, and convert
 * returns the Kyc1ConfigResponse as it came.
 */
package team.opay.pay.pakistan.module.kyc

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.Kyc1ConfigResponse
import unnamed.ResponseLiveData

class Kyc1ConfigAction(private val repository: Kyc1Repository) : NetworkBoundAction<Kyc1ConfigResponse, Kyc1ConfigResponse>() {

    override fun createCall(): ResponseLiveData<Kyc1ConfigResponse> {
        // verifyKyc1Upgrade() is called again on every createCall, so each run starts its own
        // call.
        return liveQuery(repository.apiService.verifyKyc1Upgrade(), Kyc1ConfigCreateCall)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(data: Kyc1ConfigResponse): Kyc1ConfigResponse {
        return data as Kyc1ConfigResponse
    }
}
