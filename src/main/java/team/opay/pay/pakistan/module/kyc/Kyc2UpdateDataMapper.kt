/*
 * Unwraps an ApiResponse by returning its Kyc2UpdateRsp data, usable wherever a plain
 * response-to-payload function is needed.
 */
package team.opay.pay.pakistan.module.kyc

import unnamed.ApiResponse

object Kyc2UpdateDataMapper : Function1<ApiResponse<Kyc2UpdateRsp>, Kyc2UpdateRsp> {
    override fun invoke(it: ApiResponse<Kyc2UpdateRsp>): Kyc2UpdateRsp {
        return it.data
    }
}
