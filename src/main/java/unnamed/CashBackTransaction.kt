/*
 * Gson fills one row per JSON object. Because every parameter has a default, keys the reply lacks
 * keep those defaults. monthlyEarn and monthlySpend default to -1, which sets an absent figure
 * apart from a real zero. A blank month, including a missing month key, is what makes the row a
 * transaction.
 */
package unnamed

import android.content.Context

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.payment.CurrencyAmount

/**
 * Cash back list row; rows with a month act as month headers, the others as transactions.
 */
data class CashBackTransaction(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("flowType")
        val flowType: String = "",
        @SerializedName("amount")
        val amount: CurrencyAmount? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("time")
        val time: Long? = null,
        @SerializedName("timeBelong")
        var timeBelong: String = "",
        @SerializedName("month")
        val month: String = "",
        @SerializedName("monthlyEarn")
        val monthlyEarn: Long = -1L,
        @SerializedName("monthlySpend")
        val monthlySpend: Long = -1L
) : MultiItemEntity {
      // 2 for entries without a month, 1 otherwise
      override fun getItemType() = if (month.isBlank()) 2 else 1

      /**
       * Money coming in ("IN") uses the green color and every other flow type uses black_85.
       */
      fun resolveColor(context: Context): Int {
        // Only the exact string "IN" is green; "in", "OUT" or an empty flowType all get black_85.
        val color = if (flowType == "IN") {
          AppColors.pakistan_color_1dcf9f
        } else {
          AppColors.black_85
        }
        // Both choices are resource ids; ColorCompat turns the chosen one into a color int using
        // the given context.
        return ColorCompat.getColor(context, color)
      }
}
