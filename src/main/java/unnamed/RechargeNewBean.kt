/*
 * Gson-mapped reqTimeTemp and needUpdate strings plus an optional InfoListBean list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RechargeNewBean constructor(
   @SerializedName("reqTimeTemp") val reqTimeTemp: String,
   @SerializedName("needUpdate") val needUpdate:String,
   @SerializedName("infoList") val infoList: ArrayList<InfoListBean>?
)
