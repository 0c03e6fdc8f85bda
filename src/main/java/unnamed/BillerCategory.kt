/*
 * Gson-mapped biller category whose defaults give empty strings and an empty billers list when
 * keys are absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BillerCategory(
        @SerializedName("categoryName") val categoryName: String = "",
        @SerializedName("businessType") val businessType: String = "",
        @SerializedName("icon") val icon: String = "",
        @SerializedName("billersList") val billersList: ArrayList<BillerItemBean> = ArrayList()
)
