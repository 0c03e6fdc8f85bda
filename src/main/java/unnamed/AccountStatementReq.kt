/*
 * Gson-mapped holder for account statement month limits and an email switch; both month limits
 * stay null unless the JSON supplies them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AccountStatementReq(

    @SerializedName("earliestMonths")
    var earliestMonths: Int? = null,

    @SerializedName("maxMonthsRange")
    var maxMonthsRange: Int? = null,

    @SerializedName("emailEnterSwitch")
    var emailEnterSwitch: Boolean = false

) {
    /**
     * Replaces the generated data-class text with the shorter AcctStmt label.
     */
    override fun toString(): String {
        return "AcctStmt(earliestMonths=$earliestMonths, maxMonthsRange=$maxMonthsRange, emailEnterSwitch=$emailEnterSwitch)"
    }
}
