/*
 * A Gson request body with one optional type field, null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FavoriteListReq(@SerializedName("type") val type: String? = null)
