package team.opay.pay.pakistan.module.addmoney.vm

import unnamed.HttpResponse
import unnamed.StaticQrRsp

object MineQRCodeCreateCall {

    /**
     * Unwraps the static QR payload; null data yields null.
     */
    operator fun invoke(it: HttpResponse<StaticQrRsp>): StaticQrRsp? {
        return it.data
    }

}
