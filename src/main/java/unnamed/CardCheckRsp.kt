/*
 * Holds the optional PaymentErrorDialog read from the popUp key. It is null when the reply has no
 * popUp.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog

data class CardCheckRsp(
    @SerializedName("popUp") var popUp: PaymentErrorDialog? = null
) {
    override fun toString(): String {
        return "CardCheckRsp(popUp=$popUp)"
    }
}
