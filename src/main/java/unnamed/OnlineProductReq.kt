/*
 * Gson body carrying a single billersId; Gson leaves the field out of the JSON when it is null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OnlineProductReq(@SerializedName("billersId") val billersId: String?)
