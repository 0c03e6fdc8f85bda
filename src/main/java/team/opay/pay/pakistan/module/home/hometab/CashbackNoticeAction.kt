/*
 * Checks for cashback through the home repository: createCall builds the getCashbackReceiveNotice
 * request, mapResponse narrows each reply to its data field, and convert hands that
 * CashBackNoticeResponse on unchanged.
 */
package team.opay.pay.pakistan.module.home.hometab

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.mapResponse
import unnamed.CashBackNoticeResponse
import unnamed.ResponseLiveData

/**
 * 检查返现
 */
class CashbackNoticeAction(private val repository: HomeV2Repository) : NetworkBoundAction<CashBackNoticeResponse, CashBackNoticeResponse>() {
    override fun createCall(): ResponseLiveData<CashBackNoticeResponse> {

        // getCashbackReceiveNotice is invoked afresh each time createCall runs, so nothing from an
        // earlier reply is kept here.
        return mapResponse(repository.apiService.getCashbackReceiveNotice()) { it.data }
    }

    /**
     * Returns the response unchanged because both type parameters are CashBackNoticeResponse.
     */
    override fun convert(response: CashBackNoticeResponse): CashBackNoticeResponse {
        return response
    }
}
