/*
 * Wraps one optional payment creation request, which Gson maps under the JSON key "payment".
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq

data class PaymentPoolData(
        @SerializedName("payment")
        var payment: PaymentCreateReq? = null,
)
