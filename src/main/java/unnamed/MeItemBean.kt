/*
 * @Transient makes Gson skip iconLocal and posType, so rows parsed from JSON keep 0 in both, while
 * the all-default constructor gives absent keys their defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One row of the Me page menu: a local row (icon resource) or a server row from
 * /api/config/business (icon url); operate is the link the row opens. posType 1 is the first row of
 * a block, 2 the last.
 */
data class MeItemBean(
    @Transient
    val iconLocal: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("operate")
    val operate: String = "",
    @Transient
    val posType: Int = 0,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("showRedPoint")
    var showRedPoint: Boolean = false
) {
    /**
     * Java-style accessors that return the same values as the property getters.
     */
    fun icon(): String? = icon

    fun name(): String? = name
}
