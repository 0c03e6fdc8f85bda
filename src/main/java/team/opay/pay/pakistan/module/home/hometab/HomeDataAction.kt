package team.opay.pay.pakistan.module.home.hometab

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.mapResponse
import unnamed.HomeRspBean
import unnamed.ResponseLiveData

/**
 * 获取首页数据
 */
class HomeDataAction(private val repository: HomeV2Repository) : NetworkBoundAction<HomeRspBean, HomeRspBean>() {

    override fun createCall(): ResponseLiveData<HomeRspBean> {
        // Unwraps the envelope to its data field, so observers receive a HomeRspBean directly.
        return mapResponse(repository.apiService.getHomePage()) { it.data }
    }

    /**
     * Identity conversion, since the fetched and exposed types are both HomeRspBean.
     */
    override fun convert(response: HomeRspBean): HomeRspBean {
        return response
    }

}
