/*
 * Request body carrying one face photo URL, serialized by Gson as facePhotoUrl.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Kyc0CheckReq(
    @SerializedName("facePhotoUrl")
    val facePhotoUrl: String?
)
