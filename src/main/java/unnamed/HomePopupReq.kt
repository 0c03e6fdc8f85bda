package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of /api/v1/home/popup: the place (page) whose pop-ups are asked for.
 */
data class HomePopupReq(
    @SerializedName("place")
    val place: Int
)
