/*
 * Request body for validating one item. Token, mobile, business, item and params are required,
 * while validateItemMethod and ignoreRiskPin are nullable. The fields are private, so their values
 * leave the object through Gson serialisation and the data class's generated members.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ValidationItemReq(
    @SerializedName("token")
    private val token: String,
    @SerializedName("mobile")
    private val mobile: String,
    @SerializedName("business")
    private val business: String,
    @SerializedName("item")
    private val item: String,
    @SerializedName("params")
    private val params: ValidationSubItem,
    @SerializedName("validateItemMethod") private val validateItemMethod: String?,
    @SerializedName("ignoreRiskPin") private val ignoreRiskPin: Boolean?,
) {
    /**
     * Holds the fixed names of the sensitive field kinds described below.
     */
    object SensitiveFieldTypes {
        /**
         * PIN：表示是用户交易密码
         * OTP：表示是短信下发的otp
         * MOTHERNAME： 表示是用户的母亲名
         * LASTFOURCARD： 表示是用户银行卡后四位
         * FULLCARD： 表示是用户银行卡后完整卡号
         * FULLIDCARD：身份证号
         * LASTFOURIDCARD:身份证后四位
         * FULLACCOUNT：账号
         * LASTFOURACCOUNT：用户账号后四位
         * FACEIMG: 人脸照片
         */
        fun getSensitiveFieldList(): ArrayList<String> {
            // Builds a new list of ten names on every call, so a caller changing it does not
            // affect later calls.
            return arrayListOf<String>(
                "PIN",
                "OTP",
                "MOTHERNAME",
                "LASTFOURCARD",
                "FULLCARD",
                "FULLIDCARD",
                "LASTFOURIDCARD",
                "FULLACCOUNT",
                "LASTFOURACCOUNT",
                "FACEIMG"
            )
        }
    }
}
