/*
 * Gson-mapped banner entry carrying an id, name, action string and image URL, each nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BannerListBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("imgUrl")
    val imgUrl: String? = null
)
