/*
 * Holds a key-value pair in which both parts may be null, parsed from JSON and passed as a
 * Parcelable. writeToParcel writes key then value, and CREATOR reads them back in that order, so a
 * null stays null.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillHeader(
    @SerializedName("key")
    var key: String? = "",

    @SerializedName("value")
    var value: String? = "",
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, so it serves as the static Creator that Android looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<BillHeader> {
        override fun createFromParcel(parcel: Parcel): BillHeader {
            return BillHeader(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BillHeader?> {
            return arrayOfNulls(size)
        }
    }
}
