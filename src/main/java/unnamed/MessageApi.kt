/*
 * Retrofit interface of POST endpoints for tokens, message lists, user saving, message state and
 * forced-push reminders; each result is wrapped in ResultData and, except updateMessageState,
 * comes back as a Call to run.
 */
package unnamed

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageApi {
    @POST("/token")
    fun getToken(@Body body: TokenRequestV2): Call<ResultData<TokenResponse>>

    // 拉取消息
    @POST("/msg/v2/getList")
    fun getMessageList(@Body body: NoticeRequestV2): Call<ResultData<MessageListData>>

    @POST("/user/v2/save")
    fun saveUser(@Body body: RequestBody): Call<ResultData<String>>

    /**
     * Being suspend, this returns ResultData directly and has to be called from a coroutine.
     */
    @POST("/msg/v2/updateMsgState")
    suspend fun updateMessageState(@Body body: UploadRequest): ResultData<String>

    @POST("/msg/v2/updateMsgForcePushType")
    fun updateForcePushType(@Body body: UploadForceMessageRequest): Call<ResultData<String>>

    @POST("/msg/v2/getLastForceRemindMessage")
    fun getLastForceRemindMessage(@Body body: LastForceRemindRequest): Call<ResultData<NoticeItem>>
}
