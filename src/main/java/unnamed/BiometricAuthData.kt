package unnamed

/** A password made at enrolment, with its encryption under the biometric key and the cipher's IV. */
class BiometricAuthData(val password: String, val finalPwd: ByteArray, val finalIv: ByteArray)
