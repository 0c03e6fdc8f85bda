/*
 * Gson-mapped message list response; toString labels it MessageList instead.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * @description 消息列表返回对象
 */
data class MessageListData (
    @SerializedName(value = "messages") var messages: List<MessageItem>
)
{
    override fun toString() = "MessageList(messages=$messages)"
}
