package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.account.bean.CardParams
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq

/**
 * Asks which validation steps a business (payment, card, PIN change, ...) needs.
 */
data class ValidationItemsReq(
    @SerializedName("business") val business: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("paymentData") val paymentData: PaymentCreateReq? = null,
    @SerializedName("cardParams") val cardParams: CardParams? = null
)
