/*
 * Gson row type; every field has a default, so absent JSON keys stay null, and readStatus is the
 * one field that can change after parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One message of the message center list (/msg/v2/getList). readStatus 3 means read; extra is a
 * JSON string that may carry img_url and action.
 */
data class MessageItem(
    @SerializedName("messageId")
    val messageId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("sendTime")
    val sendTime: Long? = null,
    @SerializedName("extra")
    val extra: String? = null,
    @SerializedName("readStatus")
    var readStatus: Int = 0
) {
    /**
     * Null parts become empty, so content "Hi" with no title reads " Hi", with a leading space.
     */
    fun toText(): CharSequence = "${title ?: ""} ${content ?: ""}"
}
