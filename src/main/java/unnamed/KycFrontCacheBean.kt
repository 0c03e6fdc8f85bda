/*
 * Gson-mapped cache of a phone number, the front photo with its URL, and KYC config field items,
 * where every field defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.kyc.KycConfigBean

data class KycFrontCacheBean(
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("frontPhoto")
    var frontPhoto: String? = null,
    @SerializedName("frontPhotoUrl")
    var frontPhotoUrl: String? = null,
    @SerializedName("fieldItems")
    var fieldItems: List<KycConfigBean>? = null
)
