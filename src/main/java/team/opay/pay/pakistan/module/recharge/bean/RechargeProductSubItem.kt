/*
 * Holds a name, value and icon triple that Gson maps by the serialized names, and parcels it as
 * three strings written and read in the same order.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RechargeProductSubItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("icon")
    val icon: String
) : Parcelable {
    class RechargeProductSubItemCreator : Parcelable.Creator<RechargeProductSubItem> {
        override fun createFromParcel(parcel: Parcel): RechargeProductSubItem {
            // The fields are read by position, so reordering the writes in writeToParcel would
            // swap name, value or icon without any error. A null string read here throws through
            // !!.
            return RechargeProductSubItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RechargeProductSubItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeProductSubItem> =
            RechargeProductSubItemCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
        out.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }
}
