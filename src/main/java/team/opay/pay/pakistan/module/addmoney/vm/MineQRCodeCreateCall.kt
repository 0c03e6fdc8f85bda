/*
 * Reduces a static QR API response to its data payload, which may be null.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import unnamed.ApiResponse
import unnamed.StaticQrRsp

object MineQRCodeCreateCall {

    operator fun invoke(it: ApiResponse<StaticQrRsp>): StaticQrRsp? {
        return it.data
    }

}
