/*
 * Gson-mapped cash-back coin entry holding an amount, a bonus icon and a done flag that defaults
 * to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CashBackHomeCoin(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("bonusIcon")
    var bonusIcon: String? = null,
    @SerializedName("isDone")
    val isDone: Boolean = false
)
