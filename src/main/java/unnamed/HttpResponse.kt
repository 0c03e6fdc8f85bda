/*
 * Generic Gson envelope for API replies, with the text read from "msg" or "message"; isSuccess
 * requires code "00000".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class HttpResponse<T>(
    @SerializedName("data")
    val data: T?,
    @SerializedName("code")
    val code: String?,
    @SerializedName(value = "msg", alternate = ["message"])
    val message: String?
) {
    val isSuccess: Boolean
        get() = code == "00000"
}
