/*
 * Gson-mapped promotional entry with a title, label, content, bonus icon, bonus description and
 * jump link; every field is nullable and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FirstActivityBean(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("bonusIcon")
    val bonusIcon: String? = null,
    @SerializedName("bonusDescription")
    val bonusDescription: String? = null,
    @SerializedName("jumpLink")
    val jumpLink: String? = null
)
