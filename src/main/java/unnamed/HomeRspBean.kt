/*
 * Gson-mapped home response: a nullable list of home entries and a password popup flag defaulting
 * to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HomeRspBean(
    @SerializedName("homePageList")
    var homePageList: ArrayList<HomeAdapterBean>? = null,
    @SerializedName("passwordPopupFlag")
    var passwordPopupFlag: Boolean = false
)
