/*
 * Gson-mapped result of creating a payment: its status, the next step and that step's value, an
 * error code and message, and an optional error pop-up.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog

/**
 * Every field defaults to null, so a JSON key that is absent leaves that field null.
 */
data class PaymentCreateRsq(
    @SerializedName("payStatus")
    val payStatus: String? = null,

    @SerializedName("nextStep")
    val nextStep: String? = null,

    @SerializedName("stepValue")
    val stepValue: String? = null,

    @SerializedName("errorCode")
    val errorCode: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("popUp")
    val popUp: PaymentErrorDialog? = null
)
