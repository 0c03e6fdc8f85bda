/*
 * Gson model for a list of rows; equality and hash depend only on rows, so two responses with
 * equal lists, or both null, count as equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 收益列表
 */

class IncomeRecordsResponse (

        @SerializedName("rows")
        val rows: List<RecordsBean>? = null
){

    override fun toString(): String = "IncomeRecordsRsp(rows=" + rows + ')'

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IncomeRecordsResponse) return false

        if (rows != other.rows) return false

        return true
    }

    override fun hashCode() = rows?.hashCode() ?: 0
}
