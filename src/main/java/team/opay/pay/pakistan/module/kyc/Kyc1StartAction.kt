/*
 * Wraps the Kyc1 start request in a NetworkBoundAction. createCall hands
 * repository.apiService.beginKyc1Upgrade() and Kyc1StartCreateCall to liveQuery, and convert
 * passes the Kyc1StartResponse through.
 */
package team.opay.pay.pakistan.module.kyc

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.Kyc1StartResponse
import unnamed.ResponseLiveData

class Kyc1StartAction(private val repository: Kyc1Repository) : NetworkBoundAction<Kyc1StartResponse, Kyc1StartResponse>() {

    override fun createCall(): ResponseLiveData<Kyc1StartResponse> {
        // Takes no arguments, so each call built here is the same apart from when it runs.
        return liveQuery(repository.apiService.beginKyc1Upgrade(), Kyc1StartCreateCall)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(data: Kyc1StartResponse): Kyc1StartResponse {
        return data as Kyc1StartResponse
    }
}
