/*
 * Gson-mapped name and numeric value pair; value defaults to 0.0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ProfitRateBean(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: Double = 0.0
)
