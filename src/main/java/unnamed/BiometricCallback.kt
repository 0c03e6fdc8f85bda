/*
 * Enrolment ends in onSuccess and login or payment in onPasswordDecrypted; the other methods say
 * why a prompt gave no password.
 */
package unnamed

/** Outcome of one biometric prompt of [BiometricSettingManager]. */
interface BiometricCallback {
    /** Enrolment encrypted a fresh password; [data] holds it, its cipher text and IV. */
    fun onSuccess(data: BiometricAuthData)

    /** Login/payment decrypted the stored password. */
    fun onPasswordDecrypted(password: String)

    /** No biometrics enrolled, or biometrics can't be used here. */
    fun onNotEnrolled()

    /** The stored key or credentials are unusable; they were cleared. */
    fun onFailure()

    fun onUserCancel()

    fun onError()

    /** Three failed matches; the prompt was cancelled. */
    fun onMaxAttempts()
}
