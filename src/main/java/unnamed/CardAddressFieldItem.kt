/*
 * Holds one address form field that Gson fills from JSON keys, plus two transient validation
 * fields that Gson skips. As a MultiItemEntity, it gives the list adapter a view type chosen by
 * its type string.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class CardAddressFieldItem(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("value")
    var value: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("emptyAble")
    var emptyAble: String? = "",
    @SerializedName("minLength")
    var minLength: Int = 0,
    @SerializedName("maxLength")
    var maxLength: Int = 0,
    @SerializedName("input")
    var input: String? = null,

    @Transient @JvmField var checkError: Boolean = false,
    @Transient @JvmField var errorMessage: String? = ""
) : MultiItemEntity {
    /**
     * Required only when emptyAble is exactly "N"; null or any other value means optional.
     */
    val isRequired get() = "N" == emptyAble
    /**
     * "head" maps to -1, and unknown or null types fall back to 0.
     */
    override fun getItemType(): Int = when (type) {
            "head" -> 0xffffffff.toInt()
            "text" -> 3
            "select" -> 1
            "date" -> 2
            else -> 0
        }
}
