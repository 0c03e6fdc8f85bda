/*
 * matchType supplies the type string a message is matched against. receivedMessage gets the
 * message's string data together with a Context.
 */
package team.opay.swarmfoundation.message

import android.content.Context
import team.opay.KeepNoProguard

/** A handler of push messages, found by service lookup; it takes the messages whose type it matches. */
interface IMessageReceiverDelegate : KeepNoProguard {
    fun matchType(): String

    fun receivedMessage(context: Context, msgData: Map<String, String>)
}
