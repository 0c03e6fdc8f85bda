package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/shortUrl/generateShortUrl: the short link standing for the long one sent.
 */
data class GenerateShortUrlRsp(
    @SerializedName("shortUrl")
    val shortUrl: String? = null
)
