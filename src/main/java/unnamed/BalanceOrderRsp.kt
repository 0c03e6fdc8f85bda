/*
 * Gson-mapped balance flow response holding trade records under rows.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * @description 余额流水返回对象
 */
data class BalanceOrderRsp(
    @SerializedName(value = "rows") val rows: List<TradeRecord>? = ArrayList()
) {
    override fun toString() = "BalanceOrderRsp(rows=$rows)"
}
