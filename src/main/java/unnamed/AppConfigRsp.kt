/*
 * Every field defaults to null, so a reply that lacks any key still parses, and readers must
 * handle each part being missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/config/app, kept by AppConfigStore: the server's time zone, the home tabs the
 * app shows, the account statement settings and the Card tab's mark.
 */
data class AppConfigRsp(
    @SerializedName("timeZone") val timeZone: String? = null,
    @SerializedName("tabSetting") val homeTab: HomeTabBean? = null,
    @SerializedName("accountStatementReq") val accountStatementReq: AccountStatementConfig? = null,
    @SerializedName("cardTabMark") val cardTabMark: CardTabMark? = null
)

/** Account statement settings: whether the history screen offers the statement by e-mail. */
data class AccountStatementConfig(
    @SerializedName("emailEnterSwitch") val emailEnterSwitch: Boolean? = null
) {
    /**
     * Null and false both give false; only an explicit true turns the e-mail entry on.
     */
    fun isEmailEnterSwitch(): Boolean = emailEnterSwitch == true
}
