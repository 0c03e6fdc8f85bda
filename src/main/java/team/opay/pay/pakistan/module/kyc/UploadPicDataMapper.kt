/*
 * Unwraps an ApiResponse by returning its UploadFileRsp data, usable wherever a plain
 * response-to-payload function is expected.
 */
package team.opay.pay.pakistan.module.kyc

import unnamed.ApiResponse
import unnamed.UploadFileRsp

object UploadPicDataMapper : Function1<ApiResponse<UploadFileRsp>, UploadFileRsp> {
    override fun invoke(it: ApiResponse<UploadFileRsp>): UploadFileRsp {
        return it.data
    }
}
