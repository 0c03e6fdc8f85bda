/*
 * Gson-mapped transaction row for a multi-type list. Its item type separates rows that have a
 * flowNo from rows that don't. Two helpers map flowType and status to resolved colour ints through
 * ColorCompat.
 */
package unnamed

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.util.Locale
import team.opay.pay.pakistan.module.home.trade.history.bean.Payable
import team.opay.pay.pakistan.module.payment.CurrencyAmount

/**
 * @description 交易单元
 */
data class TransactionListItem(
    @SerializedName(value = "flowNo") val flowNo: String = "",
    @SerializedName(value = "iconUrl") val iconUrl: String = "",
    @SerializedName(value = "name") val name: String = "",
    @SerializedName(value = "flowType") val flowType: String = "",
    @SerializedName(value = "amount") val amount: CurrencyAmount? = null,
    @SerializedName(value = "status") val status: String = "",
    @SerializedName(value = "statusName") val statusName: String? = "",
    @SerializedName(value = "time") val time: Long = 0L,
    @SerializedName(value = "timeBelong") var timeBelong: String? = "",
    @SerializedName(value = "sumAmount") val sumAmount: TransferStatisticDay? = null,
    @SerializedName(value = "payable") val payable: Payable? = null,
) : MultiItemEntity {
    /**
     * A blank flowNo yields 331, otherwise 332. For example, a default-constructed item with an
     * empty flowNo is type 331.
     */
    override fun getItemType(): Int {
        return if (flowNo.isBlank()) {
            331
        } else {
            332
        }
    }


    /**
     * Only flowType exactly IN, compared case-sensitively, with a status of SUCCESS in any case,
     * gets pakistan_color_1dcf9f. For example, flowType "in" with status "success" stays black_85.
     */
    fun getStatusColor(context: Context): Int {
        val c: Int = if (flowType == "IN") {
            if ("SUCCESS" == status.uppercase(Locale.ROOT)) ColorRes.pakistan_color_1dcf9f else ColorRes.black_85
        } else {
            ColorRes.black_85
        }
        return ColorCompat.getColor(context, c)
    }

    fun getStatusTextColor(context: Context): Int {
        // Status is uppercased with Locale.ROOT so matching ignores case regardless of the device
        // locale. For example, "declined" maps to pakistan_color_DC0C48, and any unlisted status,
        // including empty, gets black_45.
        val c = when (status.uppercase(Locale.ROOT)) {
            "PENDING",
            "WAITING_PAYMENT" -> ColorRes.pakistan_color_ff9100
            "FAIL",
            "FAILED",
            "DECLINE",
            "DECLINED" -> ColorRes.pakistan_color_DC0C48
            else -> ColorRes.black_45
        }
        return ColorCompat.getColor(context, c)
    }

    /**
     * The output is labelled TransactionList, not the class name.
     */
    override fun toString() =
        "TransactionList(flowNo=$flowNo, iconUrl=$iconUrl, name=$name, flowType=$flowType, amount=$amount, status=$status, statusName=$statusName, time=$time, timeBelong=$timeBelong, sumAmount=$sumAmount, payable=$payable)"

}
