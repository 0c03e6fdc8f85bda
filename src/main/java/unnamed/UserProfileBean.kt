/*
 * Gson model holding the total income as a CurrencyAmount, null when the response omits it.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

data class UserProfileBean(
    @SerializedName("totalIncome")
    var totalIncome: CurrencyAmount? = null
)
