/*
 * Holds an order amount and a recipient name as Gson-mapped strings that can also be passed
 * through a Parcel.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("orderAmount")
    var orderAmount: String? = "",

    @SerializedName("toUserName")
    var toUserName: String? = ""
) : Parcelable {
    /**
     * Reads the two strings back in the order writeToParcel writes them, so swapping either side
     * would swap amount and name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderAmount)
        parcel.writeString(toUserName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params {
            return Params(parcel)
        }

        override fun newArray(size: Int): Array<Params?> {
            return arrayOfNulls(size)
        }
    }

}
