package team.opay.pay.pakistan.module.home.hometab

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.mapResponse
import unnamed.HomePageRsp
import unnamed.ResponseLiveData

/**
 * 获取首页数据
 */
class HomeDataAction(private val repository: HomeV2Repository) : NetworkBoundAction<HomePageRsp, HomePageRsp>() {

    override fun createCall(): ResponseLiveData<HomePageRsp> {
        // Unwraps the envelope to its data field, so observers receive a HomePageRsp directly.
        return mapResponse(repository.apiService.getHomePage()) { it.data }
    }

    /**
     * Identity conversion, since the fetched and exposed types are both HomePageRsp.
     */
    override fun convert(response: HomePageRsp): HomePageRsp {
        return response
    }

}
