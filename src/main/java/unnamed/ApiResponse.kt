/*
 * Gson fills all three fields, taking message from either a "msg" or a "message" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The backend's envelope: "00000" in code means success, data is the payload.
 */
class ApiResponse<T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("code")
    val code: String?,
    @SerializedName(value = "msg", alternate = ["message"])
    val message: String?
) {
    /**
     * Any other code, including null, counts as failure.
     */
    val isSuccess: Boolean
        get() = code == "00000"
}
