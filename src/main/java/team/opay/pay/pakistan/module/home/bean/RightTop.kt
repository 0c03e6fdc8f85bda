/*
 * Holds a mutable name and operate pair that Gson fills from JSON. It is parcelled as two strings,
 * name first, which RightTopCreator reads back in the same order.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RightTop(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("operate")
    var operate: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(operate)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RightTop> = RightTopCreator()
    }
}
