/*
 * Loads the fee config through AddMoneyRepository's API service as a NetworkBoundAction, with
 * input and output both typed FeeConfigBean.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean
import unnamed.ResponseLiveData

class FeeConfigAction(
        val repository: AddMoneyRepository
) : NetworkBoundAction<FeeConfigBean, FeeConfigBean>() {

    /**
     * Builds the request from the fee config endpoint, unwrapped by FeeConfigCallMapper.
     */
    override fun createCall(): ResponseLiveData<FeeConfigBean> {
        return repository.apiService
                .feeConfig
                .liveQuery(FeeConfigCallMapper::invoke)
    }

    /**
     * No mapping is needed after unwrapping, so the bean is returned as is.
     */
    override fun convert(response: FeeConfigBean): FeeConfigBean = response

}
