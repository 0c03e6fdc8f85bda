/*
 * Carries a mobile number as a request body, sent by Gson under the key "mobile", and lets it pass
 * through an Android Parcel by writing and reading that one nullable string.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferUserReq(
    @SerializedName("mobile")
    val mobile: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        with(parcel) {
            writeString(mobile)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferUserReq> =
            object : Parcelable.Creator<TransferUserReq> {
                // Reads back the single string that writeToParcel wrote, so a null mobile stays
                // null after the round trip.
                override fun createFromParcel(source: Parcel) =
                        TransferUserReq(source.readString())
                override fun newArray(size: Int) = arrayOfNulls<TransferUserReq>(size)
            }
    }
}
