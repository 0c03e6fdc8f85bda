/*
 * Gson-mapped row of a balance list that doubles as a multi-type adapter item: date headers, error
 * rows and normal transactions share this class and are told apart by two flags. getItemType turns
 * the flags into a view type, itemColor picks the amount colour from flowType, and
 * toTransactionDetail copies display fields into a TransactionDetailRsp.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.Items

data class BalanceOrderBean(
  @SerializedName("orderNo")
  val orderNo: String? = null,
  @SerializedName("iconUrl")
  val iconUrl: String? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("flowType")
  val flowType: String? = null,
  @SerializedName("time")
  val time: Long? = null,
  @SerializedName("amount")
  val amount: CurrencyAmount? = null,
  @SerializedName("year")
  var year: Int? = null,
  @SerializedName("month")
  var month: Int? = null,
  @SerializedName("day")
  var day: Int? = null,

  @SerializedName("monthTime")
  var monthTime: String? = null,

  @SerializedName("isDateItem")
  var isDateItem: Boolean = false,

  @SerializedName("isErrorItem")
  var isErrorItem: Boolean = false,

  @SerializedName("isErrorState")
  var isErrorState: Boolean? = false,

  @SerializedName("orderInfoItems")
  val orderInfoItems: java.util.ArrayList<Items>? = null,

  @SerializedName("imUrl")
  val imUrl: String? = null,
) : MultiItemEntity {


  override fun getItemType(): Int {
      // isDateItem is checked first, so a row with both flags set is a date item (331); error rows
      // give 334 and all others 332.
      return when {
        isDateItem -> 331
        isErrorItem -> 334
        else -> 332
      }
    }

  fun itemColor(context: Context): Int {
    // Only the exact string "IN" gets pakistan_color_1dcf9f; any other value, null included, gets
    // black_85.
    val color = if (flowType == "IN")
      R.color.pakistan_color_1dcf9f else R.color.black_85
    return ContextCompat.getColor(context, color)
  }

  fun isNormal(): Boolean {
    return !isDateItem && !isErrorItem
  }

  fun toTransactionDetail(): TransactionDetailRsp? {
    if (!orderNo.isNullOrEmpty()) return null
    return TransactionDetailRsp(
      iconUrl = iconUrl,
      name = name,
      amount = amount,
      flowType = flowType,
      items = orderInfoItems,
      imUrl = imUrl
    )
  }
}
