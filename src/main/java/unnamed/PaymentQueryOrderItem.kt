/*
 * Gson-mapped row of a payment query result that also acts as a multi-type list entry. Divider
 * rows and value rows get different view types, and colors are chosen from short codes.
 */
package unnamed

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class PaymentQueryOrderItem(

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("value")
    var value: String? = "",

    @SerializedName("color")
    val color: String? = "",

    @SerializedName("icon")
    val icon: String? = "",

    @SerializedName("sym")
    val sym: String? = "",

    @SerializedName("link")
    val link: String? = "",

    /**
     * 是否是分组线
     */
    @SerializedName("isLine")
    val isLine: Boolean = false,

    @SerializedName("group")
    val group: String? = "",

    @SerializedName("lineColor")
    val lineColor: String? = "",
) : MultiItemEntity {

    /**
     * Divider rows report type 47 and all others 45, so adapters must register layouts under these
     * values.
     */
    override fun getItemType(): Int = if (isLine) 47 else 45

    val lineColorRes: Int
        get() = if (lineColor == "rd") ColorRes.pakistan_color_FF2E62 else ColorRes.black_45

    /**
     * A lineColor of "rd" takes precedence, so color "gn" only applies when lineColor is not "rd".
     * Otherwise the text is black_85.
     */
    val textColorRes: Int
        get() = if (lineColor == "rd") ColorRes.pakistan_color_FF2E62 else if (color == "gn") ColorRes.pakistan_color_1dcf9f else ColorRes.black_85

    /**
     * 格式化展示内容
     */
    fun formatValue(context: Context) {
        // Overwrites value in place, so a second call passes the already formatted string back in.
        value = formatLocalizedValue(context, this.type, this.value)
    }

}
