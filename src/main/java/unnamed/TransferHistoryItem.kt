/*
 * Models one transfer history row read by Gson, with a default on every field so missing JSON
 * fields keep empty strings, 0 or null, and styles a TextView from its status name. equals and
 * hashCode cover all nine fields, including the nested amount and daily total.
 */
package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import java.util.Locale
import team.opay.pay.pakistan.module.payment.CurrencyAmount

class TransferHistoryItem(
    /**
     * 交易流水号
     */
    @SerializedName("flowNo")
    val flowNo: String = "",
    /**
     * 银行的Logo
     */
    @SerializedName("iconUrl")
    val iconUrl: String = "",
    /**
     * 对方Name
     */
    @SerializedName("name")
    val name: String = "",
    @SerializedName("flowType")
    val flowType: String = "",
    /**
     * 交易金额
     */
    @SerializedName("amount")
    val amount:CurrencyAmount? = null,
    /**
     * 交易时间
     */
    @SerializedName("time")
    val time: Long = 0,
    /**
     * 交易结果的状态
     */
    @SerializedName("status")
    val status: String = "",
    @SerializedName("statusName")
    val statusName: String = "",
    /**
     * 当天交易统计
     */
    @SerializedName("sumAmount")
    val sumAmount: TransferStatisticDay? = null

) {
    fun applyStatusStyle(textView: TextView) {
        // An exact "SUCCESS" clears the text and returns before any color is set, so the view
        // keeps whatever color it had.
        if (statusName == "SUCCESS") {
            textView.text = ""
            return
        } else {
            textView.text = statusName
        }

        // Matching ignores case here, so a name such as "Success" shows its own text in black_45,
        // and unknown names also fall back to black_45.
        val textColor = when (statusName.uppercase(Locale.ROOT)) {
            "SUCCESS" -> R.color.black_45
            "PENDING" -> R.color.pakistan_color_ff9100 // #FF9100
            "WAITING PAYMENT" -> R.color.pakistan_color_ff9100 // #FF9100
            "FAILED" -> R.color.pakistan_color_DC0C48 // #DC0C48
            else -> R.color.black_45
        }
        // ContextCompat resolves the resource id to a color value for the view's context, since
        // setTextColor needs a color, not an id.
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferHistoryItem) return false
        if (flowNo != other.flowNo) return false
        if (iconUrl != other.iconUrl) return false
        if (name != other.name) return false
        if (flowType != other.flowType) return false
        if (amount != other.amount) return false
        if (time != other.time) return false
        if (status != other.status) return false
        if (statusName != other.statusName) return false
        if (sumAmount != other.sumAmount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = flowNo.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + flowType.hashCode()
        result = 31 * result + (amount?.hashCode() ?: 0)
        // Long.hashCode xors the high and low 32-bit halves, so times that differ only in their
        // high bits still change the hash.
        result = 31 * result + time.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + statusName.hashCode()
        result = 31 * result + (sumAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransferHistoryItem(flowNo=$flowNo, iconUrl=$iconUrl, name=$name, flowType=$flowType, amount=$amount, time=$time, status=$status, statusName=$statusName, sumAmount=$sumAmount)"
    }
}
