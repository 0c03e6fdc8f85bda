package team.opay.pay.pakistan.module.kyc

import unnamed.ApiResponse
import unnamed.UploadFileResponse

object UploadPicDataMapper : Function1<ApiResponse<UploadFileResponse>, UploadFileResponse> {
    /**
     * Unwraps only the data field; status fields of the response are dropped here.
     */
    override fun invoke(it: ApiResponse<UploadFileResponse>): UploadFileResponse {
        return it.data
    }
}
