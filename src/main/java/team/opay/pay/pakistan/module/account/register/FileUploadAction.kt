/*
 * Uploads a multipart body through the repository's longTimeApiService, not apiService, giving
 * liveQuery a lambda that keeps the response's data field; convert then casts that value to
 * UploadFileRsp.
 */
package team.opay.pay.pakistan.module.account.register

import okhttp3.MultipartBody
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.UploadFileRsp

class FileUploadAction(private val repository: RegisterRepository,
                       private val body: MultipartBody) :
        NetworkBoundAction<Any, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.longTimeApiService.uploadFile(body)) { it.data }
    /**
     * The cast throws if the data field is not an UploadFileRsp.
     */
    override fun convert(response: Any?): Any {
        return response as UploadFileRsp
    }
}
