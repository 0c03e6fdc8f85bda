/*
 * Holds a fingerprint-check request whose three strings Gson maps under the @SerializedName keys.
 * The shown code never assigns them, so equals, hashCode and toString all need every field set.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CheckUserFingerprintReq {
    @SerializedName("fingerprintType")
    private lateinit var fingerprintType: String
    @SerializedName("password")
    private lateinit var password:String
    @SerializedName("userId")
    private lateinit var userId:String

    /**
     * Combines the three field hashes with the multiplier 31, over the same fields equals
     * compares. Reading an unset lateinit field throws UninitializedPropertyAccessException.
     */
    override fun hashCode(): Int {
        var result = fingerprintType.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + this.userId.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints userId under the label uid.
        return "CheckUserFingerprintReq(fingerprintType=${fingerprintType}, password=$password, uid=${userId})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckUserFingerprintReq) return false
        if (fingerprintType != other.fingerprintType) return false
        if (password != other.password) return false
        if (userId != other.userId) return false
        return true
    }
}
