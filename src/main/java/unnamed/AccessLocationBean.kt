/*
 * Holds a Gson-mapped interval and on/off flag, with value equality over both fields; the JSON key
 * "switch" maps to the enabled property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AccessLocationBean(
    @SerializedName("interval")
    val interval: Long? = 0,
    @SerializedName("switch")
    val enabled: Boolean? = false
) {
    override fun toString(): String {
        return "AccessLocationBean(interval=" + interval + ", switch=" + enabled + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other as Object?) {
            return true
        }
        if (other !is AccessLocationBean) {
            return false
        }
        if (interval != other.interval) {
            return false
        }
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so a null interval and a null enabled give 31*0+0 = 0.
        return 31 * (interval?.hashCode() ?: 0) + (enabled?.hashCode() ?: 0)
    }
}
