/*
 * Uploads one multipart picture body through Kyc2Repository.uploadApiService.uploadPic. The call
 * goes to liveQuery with UploadPicDataMapper, and the UploadFileRsp result is passed through as
 * is.
 */
package team.opay.pay.pakistan.module.kyc

import okhttp3.MultipartBody
import okhttp3.RequestBody
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.UploadFileRsp

class UploadPicAction(private val repository: Kyc2Repository, body: MultipartBody) : NetworkBoundAction<UploadFileRsp, UploadFileRsp>() {
    /**
     * The multipart body is kept under its supertype RequestBody, which is the type uploadPic is
     * given.
     */
    private val body: RequestBody = body

    override fun createCall(): ResponseLiveData<UploadFileRsp> {
        // The same body is sent on every createCall.
        return liveQuery(repository.uploadApiService.uploadPic(body), UploadPicDataMapper)
    }

    /**
     * The cast assumes UploadPicDataMapper only yields UploadFileRsp; any other type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun convert(data: UploadFileRsp): UploadFileRsp {
        return data as UploadFileRsp
    }
}
