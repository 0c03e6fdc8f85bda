/*
 * Gson request body carrying the service and business types, both null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MarqueeDataReq(
    @SerializedName("serviceType") private val serviceType: String? = null,
    @SerializedName("businessType") private val businessType: String? = null
)
