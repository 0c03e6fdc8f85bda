/*
 * Registered through AutoService as an IMessageReceiverDelegate, it sends each message that passes
 * the base type filter to MessageNotifier, tagged with the Firebase source.
 */
package team.opay.pay.message.delegate

import android.content.Context

import com.google.auto.service.AutoService

import team.opay.swarmfoundation.message.IMessageReceiverDelegate

import unnamed.MessageNotifier

/**
 * Firebase推送的处理
 */
@AutoService(IMessageReceiverDelegate::class)
class FirebaseMessageReceiverDelegate : AbsMessageReceiverDelegate() {

    override fun matchType(): String {
        return super.matchType()
    }

    override fun receivedMessageInner(context: Context, msgData: Map<String, String>) {
        MessageNotifier.handleMessage(context, msgData, MessageSource.FIREBASE)
    }
}
