package unnamed

import com.google.gson.annotations.SerializedName

/** A popular bill search word (/api/search/searchWordList). */
data class HotSearchData(@SerializedName("searchWord") val searchWord: String? = null)
