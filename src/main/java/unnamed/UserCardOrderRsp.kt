package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 用户的卡订单列表
 */
data class UserCardOrderRsp (
        @SerializedName("rows")
        val rows:List<UserCardOrderResponse>? = arrayListOf()
)
