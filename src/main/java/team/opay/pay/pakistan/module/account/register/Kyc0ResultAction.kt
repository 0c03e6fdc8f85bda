/*
 * Sends face information to apiService.confirmFaceInfo and casts the data field of the reply to
 * Kyc0CheckRsq, the same type Kyc0StatusAction reads.
 */
package team.opay.pay.pakistan.module.account.register

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import team.opay.pay.pakistan.module.account.bean.Kyc0CheckRsq
import unnamed.FaceInfoReq

class Kyc0ResultAction(private val repository: RegisterRepository,
                       private val kyc0Request: FaceInfoReq) :
        NetworkBoundAction<Any, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.confirmFaceInfo(kyc0Request)) { it.data }
    /**
     * Declared as Any, so observers must cast to Kyc0CheckRsq themselves.
     */
    override fun convert(response: Any?): Any {
        return response as Kyc0CheckRsq
    }
}
