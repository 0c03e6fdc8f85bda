/*
 * Request body carrying only a fingerprint type, which Gson serializes as fingerprintType.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DeleteUserFingerprintReq(@SerializedName("fingerprintType") private var fingerprintType: String) {
    override fun toString(): String {
        return "DeleteUserFingerprintReq(fingerprintType=$fingerprintType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteUserFingerprintReq) return false
        if (fingerprintType != other.fingerprintType) return false
        return true
    }

    /**
     * Uses the field's own hash, so requests that equals treats as equal hash alike.
     */
    override fun hashCode(): Int {
        return fingerprintType.hashCode()
    }
}
