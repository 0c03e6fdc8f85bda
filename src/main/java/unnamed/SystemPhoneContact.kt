/*
 * Gson-mapped contact whose equals and hashCode use only the phone number. Two entries with the
 * same number but different names therefore count as one in sets and maps, and two null phones are
 * equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SystemPhoneContact(@SerializedName("name") val name: String?, @SerializedName("phone") val phone: String?){
    override fun toString(): String {
        return StringBuilder().apply {
            append("SystemPhoneContact(name=")
            append(name)
            append(", phone=")
            append(phone)
            append(')')
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        val that = (other as SystemPhoneContact)
        if (phone != that.phone) return false
        return true
    }
    override fun hashCode(): Int {
        return phone?.hashCode() ?: 0
    }

}
