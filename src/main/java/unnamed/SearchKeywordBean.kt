package unnamed

import com.google.gson.annotations.SerializedName

/** One entry of the bill search history. */
data class SearchKeywordBean(
    @SerializedName("keyText") val keyText: String,
    @SerializedName("searchTime") val searchTime: String? = null
)
