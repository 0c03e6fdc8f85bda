/*
 * Carries a login reply of a message, a code and a string payload. Gson names the fields through
 * SerializedName, and the object is passed through a Parcel. Fields are written as message, then
 * code with a presence flag, then data, and the reader in CREATOR must follow that exact order.
 */
package team.opay.olog.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OLogLoginRsp(
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: String?
) : Parcelable {

    override fun toString(): String {
        return "OLogLoginRsp(message=$message, code=$code, data=$data)"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Copying code to a local gives the let block a smart-cast non-null value. If code is
        // null, let returns null and the elvis branch writes only the 0 flag.
        val tmp = code
        tmp?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(data)
    }


    companion object CREATOR : Parcelable.Creator<OLogLoginRsp> {
        /**
         * The flag is read first, and only a nonzero flag consumes a second int for code. So a
         * null code takes one slot, not two.
         */
        override fun createFromParcel(parcel: Parcel): OLogLoginRsp {
            return OLogLoginRsp(
                message = parcel.readString(),
                code = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                data = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OLogLoginRsp?> {
            return arrayOfNulls(size)
        }
    }
}
