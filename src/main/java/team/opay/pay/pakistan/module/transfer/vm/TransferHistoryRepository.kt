/*
 * Exposes transfer-history requests as observable results. Each method builds a one-off
 * NetworkBoundAction whose createCall sends an ApiService request and unwraps the reply's data
 * field with liveQuery. Its convert passes the response on unchanged, and the method returns that
 * action's liveData.
 */
package team.opay.pay.pakistan.module.transfer.vm

import javax.inject.Inject
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ApiService
import unnamed.ResponseErrorHandler
import unnamed.ResponseLiveData
import unnamed.TransHistoryListReq
import unnamed.TransferCategoryRsp
import unnamed.TransferHistoryRsp

class TransferHistoryRepository @Inject constructor(val apiService: ApiService) :
    ResponseErrorHandler() {

    /**
     * A new action, and so a new liveData, is built on every call.
     */
    fun fetchTransCategory() =
        object : NetworkBoundAction<TransferCategoryRsp, TransferCategoryRsp>() {

            override fun createCall(): ResponseLiveData<TransferCategoryRsp> {
                return apiService.getTransferCategories()
                    .liveQuery {
                        it.data
                    }
            }

            override fun convert(response: TransferCategoryRsp): TransferCategoryRsp {
                return response
            }
        }.liveData

    fun fetchTransHistoryList(req: TransHistoryListReq) =
        object : NetworkBoundAction<TransferHistoryRsp, TransferHistoryRsp>() {

            override fun createCall(): ResponseLiveData<TransferHistoryRsp> {
                // The request is sent exactly as the caller built it, so the filters and page
                // number come entirely from req.
                return apiService.getTransferList(req)
                    .liveQuery { it.data }
            }

            override fun convert(response: TransferHistoryRsp): TransferHistoryRsp {
                return response
            }
        }.liveData
}
