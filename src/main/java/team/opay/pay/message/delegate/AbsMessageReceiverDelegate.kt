/*
 * Gates incoming push messages: receivedMessage passes the map to the subclass's
 * receivedMessageInner only when its "type" entry equals, ignoring case, the same literal that the
 * base matchType returns.
 */
package team.opay.pay.message.delegate

import android.content.Context

import java.util.Objects

import team.opay.swarmfoundation.message.IMessageReceiverDelegate

/**
 * 消息分发抽象类
 */
abstract class AbsMessageReceiverDelegate : IMessageReceiverDelegate {

    override fun matchType(): String {
        return "opay"
    }

    /**
     * 事务类型的判断
     *
     * @param context 上下文
     * @param msgData 消息数据
     * @return 是否处理
     */
    private fun filter(context: Context, msgData: Map<String, String>): Boolean {
        Objects.toString(context)
        // A missing "type" key gives null, which this comparison treats as no match, so such a
        // message is dropped silently.
        return "opay".equals(msgData["type"], ignoreCase = true)
    }

    override fun receivedMessage(context: Context, msgData: Map<String, String>) {
        if (filter(context, msgData)) {
            receivedMessageInner(context, msgData)
        }
    }

    /**
     * 消息具体的处理
     *
     * @param context 上下文
     * @param msgData 消息数据
     */
    abstract fun receivedMessageInner(context: Context, msgData: Map<String, String>)
}
