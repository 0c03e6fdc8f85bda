/*
 * Response whose JSON field popUpRes fills an optional dialog.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog

data class KycFrontInfoRsp(@SerializedName("popUpRes") val popUp: PaymentErrorDialog?) {
}
