/*
 * Holds two nullable search-suggestion lists read by Gson, with equality and hashing based on
 * those two lists only.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BillSearchWordData(
    @SerializedName("mayBeSearchList")
    var mayBeSearchList: ArrayList<BillInfoItemBean>? = null,
    @SerializedName("hotSearchList")
    var hotSearchList: ArrayList<HotSearchData>? = null,
) {
    override fun toString() =
        "BillSearchWordDataRsp(mayBeSearchList=$mayBeSearchList, hotSearchList=$hotSearchList)"

    /**
     * The lists compare element by element through ArrayList equality, so two instances with equal
     * contents are equal, and two null lists also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillSearchWordData) return false

        if (mayBeSearchList != other.mayBeSearchList) return false
        if (hotSearchList != other.hotSearchList) return false

        return true
    }

    /**
     * Combines the two list hashes with the usual 31 multiplier, and a null list adds 0.
     */
    override fun hashCode(): Int {
        var result = mayBeSearchList?.hashCode() ?: 0
        result = 31 * result + (hotSearchList?.hashCode() ?: 0)
        return result
    }
}
