/*
 * Maps each fingerprint switch to its request string, LOGIN or PAY.
 */
package team.opay.pay.pakistan.module.password

/**
 * Which fingerprint switch a request turns on or off; type is the fingerprintType sent.
 */
enum class FingerprintType(val type: String) {
    LOGIN_FINGERPRINT("LOGIN"),
    PAY_FINGERPRINT("PAY")
}
