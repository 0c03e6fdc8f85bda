/*
 * A single callback that receives the fetched sign token as a string.
 */
package team.opay.pay.message.api

/**
 * Told when the message center's sign token has been fetched.
 */
interface SignTokenInitCallback {
    fun onSignTokenInitialized(signToken: String)
}
