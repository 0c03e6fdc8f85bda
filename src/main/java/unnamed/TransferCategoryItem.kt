/*
 * A transfer category whose name and code come from JSON. select is marked Transient, so Gson
 * neither reads nor writes it, and it holds local state only.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TransferCategoryItem(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("code")
    val code: String = "",

    @Transient
    var select: Boolean = false
) {

    /**
     * Returns name as it is.
     */
    val name_: String
        get() = name

    /**
     * select is added last as 1 or 0, so two items with the same name and code hash one apart and
     * are unequal when only one of them is selected.
     */
    override fun hashCode(): Int {
        var hash = name.hashCode() * 31
        hash = (hash + code.hashCode()) * 31
        hash = hash + (if (select) 1 else 0)
        return hash
    }

    override fun toString(): String {
        return "TransferCategoryItem(name=" + name + ", code=" + code + ", select=" + select + ')'
    }

    /**
     * Matches the hash rule: name, then code, then select must all agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransferCategoryItem) {
            return false
        }
        val item = other
        if (this.name != item.name) {
            return false
        }
        return if (this.code != item.code) {
            false
        } else this.select == item.select
    }
}
