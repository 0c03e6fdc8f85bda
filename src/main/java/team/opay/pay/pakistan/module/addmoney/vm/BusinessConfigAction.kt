/*
 * Loads the business config list for one request fixed at construction, as a NetworkBoundAction
 * whose input and output types are the same.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ConfigBusinessReq
import unnamed.ConfigBusinessRsp
import unnamed.ResponseLiveData

class BusinessConfigAction(
        val repository: BusinessConfigRepository,
        val request: ConfigBusinessReq
) : NetworkBoundAction<ConfigBusinessRsp, ConfigBusinessRsp>() {

    /**
     * Every call sends the same stored request; ConfigBusinessCreateCall reduces the response to
     * its data, and convert hands that on as is.
     */
    override fun createCall(): ResponseLiveData<ConfigBusinessRsp> {
        return repository.apiService
                .getBusinessConfigList(request)
                .liveQuery(ConfigBusinessCreateCall::invoke)
    }

    override fun convert(response: ConfigBusinessRsp): ConfigBusinessRsp = response

}
