/*
 * Fetches the KYC status from apiService.getKyc0Status, which takes no request, and casts the data
 * field of the reply to Kyc0CheckRsq.
 */
package team.opay.pay.pakistan.module.account.register

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import team.opay.pay.pakistan.module.account.bean.Kyc0CheckRsq

class Kyc0StatusAction(private val repository: RegisterRepository) :
        NetworkBoundAction<Any, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.getKyc0Status()) { it.data }
    override fun convert(response: Any?): Any {
        // Throws on null data, because the cast is to a non-null type.
        return response as Kyc0CheckRsq
    }
}
