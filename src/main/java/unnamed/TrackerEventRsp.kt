/*
 * Gson response holding an optional error read from the "err" key; equality and hashCode depend
 * only on that error, and a null error hashes to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.library.service.net.TrackerEvenError

class TrackerEventRsp {
    @SerializedName("err")
    val error: TrackerEvenError? = null

    override fun toString(): String = "TrackerEventRsp(error=$error)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerEventRsp) return false
        return error == other.error
    }

    override fun hashCode(): Int = error?.hashCode() ?: 0
}
