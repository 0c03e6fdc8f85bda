package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of /api/user/config/switch/set: sets one user switch of a card (1 on, 0 off).
 */
data class ConfigSwitchReq(
    @SerializedName("cardId")
    val cardId: String = "",
    @SerializedName("switchValue")
    val switchValue: Int = 0
)
