/*
 * Uploads the file at avatarPath as the multipart part named file, under its own file name and
 * with an octet-stream type. The response's data string is returned unchanged.
 */
package team.opay.pay.pakistan.module.account.login

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData

class SaveAvatarAction(private val repository: UserInfoRepository, private val avatarPath: String) : NetworkBoundAction<String, String>() {

    override fun convert(response: String): String {
        return response
    }

    override fun createCall(): ResponseLiveData<String> {
        val file = File(avatarPath)
        val body = MultipartBody.Builder().addFormDataPart(
            "file", file.getName(), RequestBody.create(
                "application/octet-stream".toMediaTypeOrNull(), file)
        )
            .build()
        return repository.apiService.savePhoto(body)
            .liveQuery { it.data }
    }
}
