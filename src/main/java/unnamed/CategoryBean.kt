/*
 * Gson-mapped entry with a category's name, business type, deep link, icon and marketing logo, all
 * nullable strings that default to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CategoryBean(

    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("businessType") val businessType: String? = null,
    @SerializedName("deepLink") val deepLink: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("marketingLogo") val marketingLogo: String? = null
)
