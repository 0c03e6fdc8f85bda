package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.StaticQrGenerateReq
import unnamed.StaticQrRsp

/**
 * Network action that asks the repository's API service to generate a static QR for the given
 * request and passes the response through unchanged.
 */
class MineQRCodeAction(
    val repository: MyQRCodeRepository,
    val request: StaticQrGenerateReq
) : NetworkBoundAction<Any, Any>() {
    override fun createCall(): ResponseLiveData<Any> = repository.apiService.generateStaticQr(request).liveQuery { it }
    override fun convert(response: Any): Any {
        // A response that is not a StaticQrRsp throws ClassCastException here.
        val rsp = response as StaticQrRsp
        return rsp
    }
}
