/*
 * phone is @Transient, so Gson neither reads nor writes it and it holds only what is set locally.
 * cashBackText and hasCashBack are read-only aliases of cashBack and isShowCashBack.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/activity/reward/home/trial: the cashback teaser on the home balance card, also
 * posted as a sticky event for the KYC dialogs. phone is set locally to the user it belongs to.
 */
data class CardInfo(
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("cashBack")
    val cashBack: String? = null,
    @SerializedName("showCashBack")
    val isShowCashBack: Boolean = false,
    @Transient
    var phone: String? = null
) {
    val cashBackText: String?
        get() = cashBack

    fun hasCashBack(): Boolean = isShowCashBack
}
