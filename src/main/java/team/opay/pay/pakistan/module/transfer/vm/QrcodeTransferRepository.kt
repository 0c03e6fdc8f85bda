/*
 * Sends a scanned code to parseStaticQrCode and returns observable LiveData of the parsed
 * StaticQrRsp. The anonymous NetworkBoundAction keeps only the data field of the response through
 * liveQuery and passes it on unchanged. QrcodeTransferViewModel uses this repository as its
 * loading base and observes the result.
 */
package team.opay.pay.pakistan.module.transfer.vm

import javax.inject.Inject
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ApiService
import unnamed.QueryScanQrcodeRequest
import unnamed.ResponseErrorHandler
import unnamed.ResponseLiveData
import unnamed.StaticQrRsp

class QrcodeTransferRepository @Inject constructor(val apiService: ApiService) : ResponseErrorHandler() {

    fun scanQrcodeImage(queryScanQrcodeReq: QueryScanQrcodeRequest) = object : NetworkBoundAction<StaticQrRsp, StaticQrRsp>() {

        override fun createCall(): ResponseLiveData<StaticQrRsp> {
            return apiService.parseStaticQrCode(queryScanQrcodeReq).liveQuery { it.data }
        }

        override fun processResponse(response: StaticQrRsp): StaticQrRsp = response
    }.liveData
}
