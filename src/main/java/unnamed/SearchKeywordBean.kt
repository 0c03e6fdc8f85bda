/*
 * isSelect is declared in the body, so the data-class equals, hashCode, toString and copy ignore
 * it. Two beans with the same keyText and searchTime are equal whatever their edit state, and
 * copy() gives a bean with isSelect false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** One entry of the bill search history. */
data class SearchKeywordBean(
    @SerializedName("keyText") val keyText: String,
    @SerializedName("searchTime") val searchTime: String? = null
) {
    /** The group a keyword chip belongs to; history entries are the ones that can be edited. */
    enum class FlagType { HISTORY }

    val keyword: String
        get() = keyText

    /**
     * Always HISTORY, the enum's only value.
     */
    val flagType: FlagType
        get() = FlagType.HISTORY

    /** Set on every keyword of the group while it is in edit mode. */
    var isSelect: Boolean = false

    /** In edit mode a tap removes the keyword instead of searching it. */
    val isInEditMode: Boolean
        get() = isSelect
}
