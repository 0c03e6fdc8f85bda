/*
 * Gson-mapped message record, also the payload of getLastForceRemindMessage in MessageApi; every
 * field is nullable because the JSON may omit it, and only action can be reassigned after parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NoticeItem(
        @SerializedName("messageId") val messageId: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("action") var action: String?,
        @SerializedName("forcedRemind") val forcedRemind: Int?,
        @SerializedName("businessType") val businessType: String?,
        @SerializedName("createTime") val createTime: Long?,
        @SerializedName("data") val data: String?,
        @SerializedName("state") val state: Int?
) {
    override fun toString(): String {
        // The log text labels createTime as date and names the type NoticeItemData.
        return "NoticeItemData(messageId=$messageId, title=$title, body=$body, action=$action, forcedRemind=$forcedRemind, businessType=$businessType, date=$createTime, data=$data, state=$state)"
    }
}
