/*
 * Immutable request body that reports a message's state, keyed for Gson by the @SerializedName
 * names and extending BaseRequest. equals and hashCode cover all four fields; arriveType is
 * optional and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.pay.message.bean.MessageArriveType

class MessageStatusRequest(
    @SerializedName("appId")
    private val appId: String,
    @SerializedName("messageId")
    private val messageId: String,
    @SerializedName("state")
    private val state: Int,
    @SerializedName("arriveType")
    private val arriveType: MessageArriveType? = null
) : BaseRequest() {
    override fun hashCode(): Int {
        val arriveType: MessageArriveType? = this.arriveType
        // Example: appId a (hash 97), messageId b (98), state 1 and no arriveType give
        // ((97*31+98)*31+1)*31+0 = 2983936. The state adds its own value, and a null arriveType
        // adds 0.
        return ((((this.appId.hashCode() * 31) + this.messageId.hashCode()) * 31) + this.state) * 31 + (arriveType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "MessageStatueRequest(appId=" + this.appId + ", messageId=" + this.messageId + ", state=" + this.state + ", arriveType=" + this.arriveType + ')'.toString()
    }

    fun getAppId(): String {
        return this.appId
    }

    fun getArriveType(): MessageArriveType? {
        return this.arriveType
    }

    fun getMessageId(): String {
        return this.messageId
    }

    fun getState(): Int {
        return this.state
    }

    /**
     * Equal objects hash alike because this compares the same four fields as hashCode, arriveType
     * by a null-safe equals.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is MessageStatusRequest) {
            return false
        }
        if (this.appId != obj.appId) {
            return false
        }
        if (this.messageId != obj.messageId) {
            return false
        }
        if (this.state != obj.state) {
            return false
        }
        if (this.arriveType != obj.arriveType) {
            return false
        }
        return true
    }
}
