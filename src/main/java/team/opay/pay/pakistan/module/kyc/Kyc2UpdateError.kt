/*
 * Holds an error returned by the KYC upgrade: a list of message lines and a lock time, with field
 * names matched to the JSON by Gson. It is parcelled by hand, so it can be sent between Android
 * components.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Kyc2UpdateError(
    @SerializedName("message") val message: ArrayList<String>?,
    @SerializedName("lockTime") val lockTime: Long,
) : Parcelable {
    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order, string list then long, must match the read order in CREATOR, or the
        // fields are decoded wrongly.
        out.writeStringList(message)
        out.writeLong(lockTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Kyc2UpdateError> {
            override fun createFromParcel(parcel: Parcel): Kyc2UpdateError {
                return Kyc2UpdateError(
                    parcel.createStringArrayList(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Kyc2UpdateError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
