/*
 * Loads the home activity popup for the HomePopupReq given at construction, keeping the data field
 * of the reply and returning the PopUpData as is.
 */
package team.opay.pay.pakistan.module.home.hometab

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.mapResponse
import team.opay.pay.pakistan.module.home.bean.PopUpData
import unnamed.HomePopupReq
import unnamed.ResponseLiveData

/**
 * 首页活动弹窗
 */
class PopUpAction(private val repository: HomeV2Repository, val popUpRequest: HomePopupReq) : NetworkBoundAction<PopUpData, PopUpData>() {

    override fun createCall(): ResponseLiveData<PopUpData> {
        // The same popUpRequest is sent on every call, so a different request needs a new
        // PopUpAction.
        return mapResponse(repository.apiService.getHomePopup(popUpRequest)) { it.data }
    }

    override fun convert(response: PopUpData): PopUpData {
        return response
    }

}
