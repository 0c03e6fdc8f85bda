/*
 * Wraps the bank-list requests used for bank transfers. Each method builds a NetworkBoundAction
 * whose createCall chooses an ApiService request and unwraps its data with liveQuery. Its convert
 * passes the response through, and the method returns the action's liveData.
 */
package team.opay.pay.pakistan.module.transfer.vm

import javax.inject.Inject
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ApiService
import unnamed.ResponseErrorHandler
import unnamed.ResponseLiveData
import unnamed.TransWalletBankListReq
import unnamed.TransferBankListRsp
import unnamed.TransferPreferredBankReq

class TransferToBankRepository @Inject constructor(val apiService: ApiService) :
    ResponseErrorHandler() {

    fun getPreferredBankList(query: String) =
        object : NetworkBoundAction<TransferBankListRsp, TransferBankListRsp>() {

            override fun createCall(): ResponseLiveData<TransferBankListRsp> {
                // The query string is wrapped unchanged in a TransferPreferredBankReq.
                return apiService.getPreferredBankList(TransferPreferredBankReq(query))
                    .liveQuery { it.data }
            }

            override fun convert(response: TransferBankListRsp): TransferBankListRsp {
                return response
            }
        }.liveData

    fun getTransferBankList(preferredOnly: Boolean) =
        object : NetworkBoundAction<TransferBankListRsp, TransferBankListRsp>() {

            override fun createCall(): ResponseLiveData<TransferBankListRsp> {
                // When preferredOnly is true, this calls listTransferBanks with the type
                // TransferBankAccount. When it is false, it calls getTransferBankList with a
                // default request. Both give the same response type.
                return (if (preferredOnly)
                    apiService.listTransferBanks(TransWalletBankListReq("TransferBankAccount"))
                else apiService.getTransferBankList(TransWalletBankListReq()))
                    .liveQuery { it.data }
            }

            override fun convert(response: TransferBankListRsp): TransferBankListRsp {
                return response
            }
        }.liveData
}
