/*
 * Sends a Kyc2UpgradeReq through Kyc2Repository.apiService.upgradeKyc2 as a NetworkBoundAction.
 * liveQuery is given Kyc2UpdateDataMapper, and the Kyc2UpdateRsp result is returned unchanged.
 */
package team.opay.pay.pakistan.module.kyc

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.Kyc2UpgradeReq
import unnamed.ResponseLiveData

class UpdateKyc2Action(private val repository: Kyc2Repository, private val request: Kyc2UpgradeReq) : NetworkBoundAction<Kyc2UpdateRsp, Kyc2UpdateRsp>() {

    override fun createCall(): ResponseLiveData<Kyc2UpdateRsp> {
        // Every createCall reuses the request captured in the constructor.
        return liveQuery(repository.apiService.upgradeKyc2(request), Kyc2UpdateDataMapper)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(data: Kyc2UpdateRsp): Kyc2UpdateRsp {
        return data as Kyc2UpdateRsp
    }
}
