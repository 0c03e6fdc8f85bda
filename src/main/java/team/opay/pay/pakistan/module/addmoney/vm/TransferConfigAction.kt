/*
 * Loads the user's transfer config through MyQRCodeRepository's API service as a
 * NetworkBoundAction; MyQRCodeViewModel.getFeeConfig observes its LiveData.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.transfer.bean.TransferConfig
import unnamed.ResponseLiveData

class TransferConfigAction(
        val repository: MyQRCodeRepository
) : NetworkBoundAction<TransferConfig, TransferConfig>() {

    /**
     * TransferConfigCreateCall reduces the response to its data, and convert passes that on
     * unchanged.
     */
    override fun createCall(): ResponseLiveData<TransferConfig> {
        return repository.apiService
                .userTransferConfig
                .liveQuery(TransferConfigCreateCall::invoke)
    }

    override fun convert(response: TransferConfig): TransferConfig = response

}
