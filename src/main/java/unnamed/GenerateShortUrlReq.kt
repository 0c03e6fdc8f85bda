/*
 * Gson request body carrying one original URL, empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GenerateShortUrlReq(
    @SerializedName("originalUrl")
    val originalUrl: String? = ""
)
