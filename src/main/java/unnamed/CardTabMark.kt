/*
 * Holds one nullable string that Gson fills from the JSON key "value"; equality and hashing depend
 * only on that string, and a null value hashes to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CardTabMark {
    @SerializedName("value")
    private var value: String? = null

    override fun toString(): String {
        return "CardTabMark(value=$value)"
    }

    fun getValue(): String? {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardTabMark) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
