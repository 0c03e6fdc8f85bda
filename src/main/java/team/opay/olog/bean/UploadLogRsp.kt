/*
 * Holds an upload reply's message and numeric code, mapped from JSON by Gson and parcelable. The
 * parcel layout is the message string, then a 1/0 flag, then the code only when the flag is 1.
 * createFromParcel reads them back in that order.
 */
package team.opay.olog.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadLogRsp(
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: Int?
) : Parcelable {
    override fun toString(): String {
        return "UploadLogRsp(message=$message, code=$code)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // A null code writes just a 0. A code of 200 writes 1 and then 200, which is two ints.
        val tmp = code
        tmp?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<UploadLogRsp> {
        /**
         * If the flag read is 0, code stays null and no further int is consumed, keeping later
         * reads aligned.
         */
        override fun createFromParcel(parcel: Parcel): UploadLogRsp {
            return UploadLogRsp(
                message = parcel.readString(),
                code = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<UploadLogRsp?> {
            return arrayOfNulls(size)
        }
    }
}
