/*
 * Gson-mapped trial record with a behavior type, mark content and phone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RewardHomeTrial(
    @SerializedName("behaviorType")
    var behaviorType: String? = null,
    @SerializedName("markContent")
    var markContent: String? = null,
    @SerializedName("phone")
    var phone: String? = null
) {
    /**
     * True only when behaviorType is exactly "KYC0", so null or a different case gives false.
     */
    val isKyc0: Boolean
        get() {
            return behaviorType == "KYC0"
        }
}
