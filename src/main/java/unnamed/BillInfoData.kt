/*
 * Carries one bill category as Gson reads it: a business type, English and Urdu names, and four
 * optional lists that hold the default entries plus the items added, updated and deleted.
 * Deletions arrive as plain strings rather than item beans. equals and hashCode cover every field,
 * so two instances match only when all names agree and every list holds equal elements in the same
 * order.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class BillInfoData(
    /**
     * 缴费用途
     */
    @SerializedName("businessType")
    var businessType: String,
    /**
     * 英语名称
     */
    @SerializedName("categoryName")
    var categoryName: String,
    /**
     * 乌尔都语名称
     */
    @SerializedName("categoryNameUr")
    var categoryNameUr: String,
    @SerializedName("defaultList")
    var defaultList: ArrayList<BillInfoItemBean>?,
    @SerializedName("addList")
    var addList: ArrayList<BillInfoItemBean>?,
    @SerializedName("updateList")
    var updateList: ArrayList<BillInfoItemBean>?,
    @SerializedName("deleteList")
    var deleteList: ArrayList<String>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillInfoData) return false

        if (businessType != other.businessType) return false
        if (categoryName != other.categoryName) return false
        if (categoryNameUr != other.categoryNameUr) return false
        if (defaultList != other.defaultList) return false
        if (addList != other.addList) return false
        if (updateList != other.updateList) return false
        if (deleteList != other.deleteList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = businessType.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryNameUr.hashCode()
        // A null list adds 0 while an empty ArrayList hashes to 1, so a null list and an empty one
        // give different hashes and also fail equals.
        result = 31 * result + (defaultList?.hashCode() ?: 0)
        result = 31 * result + (addList?.hashCode() ?: 0)
        result = 31 * result + (updateList?.hashCode() ?: 0)
        result = 31 * result + (deleteList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BillInfoData(businessType=$businessType, categoryName=$categoryName, categoryNameUr=$categoryNameUr, defaultList=$defaultList, addList=$addList, updateList=$updateList, deleteList=$deleteList)"
    }


}
