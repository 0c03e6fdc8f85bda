/*
 * Holds one savings plan as Gson-mapped, Parcelable data, with every field nullable and defaulting
 * to null or false, plus a derived percentage string for the profit rate.
 */
package team.opay.pay.pakistan.module.home.saving.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import team.opay.pay.pakistan.module.payment.CurrencyAmount

@Parcelize
data class SavingPlanBean(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("planCode")
    var planCode: String? = null,
    @SerializedName("planName")
    var planName: String? = null,
    @SerializedName("minInterestAmount")
    var minInterestAmount: CurrencyAmount? = null,
    @SerializedName("profitRate")
    var profitRate: String? = null,
    @SerializedName("subscribeStatus")
    var subscribeStatus: Boolean? = false,
    @SerializedName("subscribeTime")
    var subscribeTime: String? = null,
) : Parcelable {
    // Profit rate shown as a percentage with two decimals; a missing or unparsable rate counts as zero.
    val profitRateStr: String
        get() {
            // Example: profitRate "0.12345" times 100 gives 12.34500, and ROUND_UP, which rounds
            // away from zero, turns it into "12.35%".
            return "${BigDecimal(100).times(profitRate?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                .setScale(2, BigDecimal.ROUND_UP)}%"
        }
}
