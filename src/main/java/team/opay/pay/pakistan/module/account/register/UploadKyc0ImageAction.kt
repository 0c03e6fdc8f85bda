/*
 * Uploads a face photo as a multipart body through apiService.uploadFacePhoto, has liveQuery keep
 * the data field of the reply, and casts it to FacePhotoRsp in convert.
 */
package team.opay.pay.pakistan.module.account.register

import okhttp3.MultipartBody
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.FacePhotoRsp

class UploadKyc0ImageAction(private val repository: RegisterRepository,
                            private val body: MultipartBody) :
        NetworkBoundAction<Any, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.uploadFacePhoto(body)) { it.data }
    /**
     * It is returned as Any, so observers must cast again.
     */
    override fun convert(response: Any?): Any {
        return response as FacePhotoRsp
    }
}
