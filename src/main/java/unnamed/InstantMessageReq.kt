package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderInfoBean

/**
 * Body of /api/crm/generateInstantMessageUrl: who asks for the customer service chat, from which
 * page, and about which order if any.
 */
data class InstantMessageReq(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("appName")
    val appName: String,
    @SerializedName("pageName")
    val pageName: String,
    @SerializedName("orderInfo")
    val orderInfo: OrderInfoBean?
)
