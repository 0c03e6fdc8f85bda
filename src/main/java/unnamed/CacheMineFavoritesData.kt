/*
 * Gson-mapped cache entry that pairs a type tag with a nullable list of favorites.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData

data class CacheMineFavoritesData(
    @SerializedName("type")
    val type: String? = "",

    @SerializedName("mineFavoritesData")
    val mineFavoritesData: ArrayList<MineFavoritesData>? = null
)
