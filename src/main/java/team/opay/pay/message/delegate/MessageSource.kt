/*
 * The same three constants as MessageArriveType, in the same order.
 */
package team.opay.pay.message.delegate

/**
 * Where a message handed to MessageNotifier came from; the names match MessageArriveType.
 */
enum class MessageSource {
    FIREBASE,
    MQTT,
    FORCED_REMIND
}
