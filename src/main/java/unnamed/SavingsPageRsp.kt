package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/v1/page/savings: the top menu and the page's modules (subscribed plan, plan list,
 * income records).
 */
data class SavingsPageRsp(
    @SerializedName("topMenu")
    val topMenu: TopMenu? = null,
    @SerializedName("modules")
    val modules: List<SavingsHomeAdapterBean>? = null
)
