/*
 * Wraps one static-QR generation request as a network-bound action whose API response is returned
 * unchanged.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.StaticQrGenerateReq
import unnamed.StaticQrRsp

class MineQRCodeAction(
    val repository: MyQRCodeRepository,
    val request: StaticQrGenerateReq
) : NetworkBoundAction<StaticQrRsp, StaticQrRsp>() {
    /**
     * Sends the request given at construction through the repository's API service and turns the
     * call into response live data via MineQRCodeCreateCall::invoke.
     */
    override fun createCall(): ResponseLiveData<StaticQrRsp> = repository.apiService.generateStaticQr(request).liveQuery(MineQRCodeCreateCall::invoke)
    override fun convert(response: StaticQrRsp): StaticQrRsp = response
}
