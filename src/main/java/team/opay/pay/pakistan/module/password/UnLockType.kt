/*
 * Maps each unlock method to a request string equal to its own name.
 */
package team.opay.pay.pakistan.module.password

/**
 * How the user unlocks a timed-out session; type is the unlockType the server receives.
 */
enum class UnLockType(val type: String) {
    PASSWORD("PASSWORD"),
    FINGERPRINT("FINGERPRINT")
}
