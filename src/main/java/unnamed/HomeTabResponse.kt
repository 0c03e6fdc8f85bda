/*
 * Holds the home tab configuration response that Gson fills from the JSON keys named in each
 * SerializedName annotation. Every field is nullable and stays null when its key is absent.
 * Equality, hashing and the string form all cover the same six fields, so two responses compare
 * equal exactly when each pair of fields is equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

//首页Tab配置
class HomeTabResponse {
    @SerializedName("tabSetting")
    var tabSetting: HomeTabBean? = null

    @SerializedName("accessLocation")
    var accessLocation: AccessLocationBean? = null

    @SerializedName("timezone")
    var timezone: String? = null

    @SerializedName("checkVm")
    var checkVm: Int? = null

    @SerializedName("cardTabMark")
    var cardTabMark: CardTabMark? = null

    @SerializedName("acctStmt")
    var acctStmt: AccountStatementReq? = null

    /**
     * The printed class label is HomeTabRsp, which differs from the class name.
     */
    override fun toString(): String {
        return "HomeTabRsp(tabSetting=$tabSetting, accessLocation=$accessLocation, timezone=$timezone, checkVm=$checkVm, cardTabMark=$cardTabMark, acctStmt=$acctStmt)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeTabResponse) return false

        if (tabSetting != other.tabSetting) return false
        if (accessLocation != other.accessLocation) return false
        if (timezone != other.timezone) return false
        if (checkVm != other.checkVm) return false
        if (cardTabMark != other.cardTabMark) return false
        if (acctStmt != other.acctStmt) return false
        return true
    }

    /**
     * Each field's hash is folded in with a multiplier of 31, and a null field counts as 0, so a
     * response with all six fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result: Int = tabSetting?.hashCode() ?: 0
        result = 31 * result + (accessLocation?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (checkVm?.hashCode() ?: 0)
        result = 31 * result + (cardTabMark?.hashCode() ?: 0)
        result = 31 * result + (acctStmt?.hashCode() ?: 0)
        return result
    }


}
