package team.opay.pay.pakistan.module.home.hometab

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.mapResponse
import unnamed.CashbackNoticeRsp
import unnamed.ResponseLiveData

/**
 * 检查返现
 */
class CashbackNoticeAction(private val repository: HomeV2Repository) : NetworkBoundAction<CashbackNoticeRsp, CashbackNoticeRsp>() {
    override fun createCall(): ResponseLiveData<CashbackNoticeRsp> {

        // Only the envelope's data field is passed on; the request takes no parameters.
        return mapResponse(repository.apiService.getCashbackReceiveNotice()) { it.data }
    }

    /**
     * Returns the response unchanged because both type parameters are CashbackNoticeRsp.
     */
    override fun convert(response: CashbackNoticeRsp): CashbackNoticeRsp {
        return response
    }
}
