/*
 * Wraps one contact row for a multi-type list adapter: type picks the view through getItemType,
 * while the other Gson-mapped fields carry the contact, its description and an optional error or
 * recent marker. Equality and hashing cover the same fields and agree with each other.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData

class ContactListItem(
    @SerializedName("type")
    val type: Int,
    @SerializedName("contact")
    val contact: MineFavoritesData? = null,
    @SerializedName("contactDesc")
    var contactDesc: String? = "",
    @SerializedName("isErrorState")
    val isErrorState: Boolean? = false,
    @SerializedName("errorMsg")
    val errorMsg: String? = "",
    @SerializedName("isRecentType")
    val isRecentType: Boolean? = false
) : MultiItemEntity {

    /**
     * Returns the constructor's type unchanged, so the adapter's view choice depends only on the
     * value given at creation.
     */
    override fun getItemType(): Int = type

    override fun toString(): String {
        // Prints every field under the label ACRecentAdapterBean.
        return "ACRecentAdapterBean(type=" + type + ", contact=" + contact + ", contactDesc=" + contactDesc + ", isErrorState=" + isErrorState + ", errorMsg=" + errorMsg + ", isRecentType=" + isRecentType + ')'
    }

    /**
     * All six fields take part. contactDesc is a var, so changing it alters equality and hash;
     * don't change it while the item sits in a hashed collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other as Object?) {
            return true
        }
        if (other !is ContactListItem) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (contact != other.contact) {
            return false
        }
        if (contactDesc != other.contactDesc) {
            return false
        }
        if (isErrorState != other.isErrorState) {
            return false
        }
        if (errorMsg != other.errorMsg) {
            return false
        }
        return isRecentType == other.isRecentType
    }

    override fun hashCode(): Int {
        // Starts from type and folds each later field with multiplier 31, counting nulls as 0; for
        // example, type 2 with all other fields null yields 2*31^5 = 57258302.
        var result = type
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (contactDesc?.hashCode() ?: 0)
        result = 31 * result + (isErrorState?.hashCode() ?: 0)
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        return 31 * result + (isRecentType?.hashCode() ?: 0)
    }
}
