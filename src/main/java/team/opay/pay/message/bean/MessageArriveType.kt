/*
 * Three delivery channels: Firebase push, MQTT, or a forced reminder.
 */
package team.opay.pay.message.bean

/**
 * How a message reached the device.
 */
enum class MessageArriveType {
    FIREBASE,
    MQTT,
    FORCED_REMIND
}
