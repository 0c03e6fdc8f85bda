/*
 * Wraps a response's status together with its code, message and data, any of which may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.message.net.Status

data class ResultData<T>(
    var status: Status,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: T?
)
