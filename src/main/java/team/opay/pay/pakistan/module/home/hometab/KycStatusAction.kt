/*
 * Checks the user's KYC status: getUserKycStatus is called through the repository, each reply is
 * narrowed to its data field, and convert passes the KycCheckRsq on unchanged.
 */
package team.opay.pay.pakistan.module.home.hometab

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.mapResponse
import team.opay.pay.pakistan.module.account.bean.KycCheckRsq
import unnamed.ResponseLiveData

/**
 * 检查KYC状态
 */
class KycStatusAction(private val repository: HomeV2Repository) : NetworkBoundAction<KycCheckRsq, KycCheckRsq>() {
    override fun createCall(): ResponseLiveData<KycCheckRsq> {

        return mapResponse(repository.apiService.getUserKycStatus()) { it.data }
    }

    override fun convert(response: KycCheckRsq): KycCheckRsq {
        return response
    }
}
