/*
 * Describes one biller by its id, name, service provider, icon and business type, all nullable, as
 * parsed from JSON by Gson and passed between components as a Parcelable. The five strings go into
 * the parcel in declaration order, and CREATOR reads them back positionally in that same order.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * No defaults are given, so Kotlin callers must pass every field explicitly.
 */
data class BillerItem(
    @SerializedName("id")
    val id: String?,

    @SerializedName("billersName")
    val billersName: String?,

    @SerializedName("serviceProvider")
    val serviceProvider: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("businessType")
    val businessType: String?,
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(billersName)
        parcel.writeString(serviceProvider)
        parcel.writeString(icon)
        parcel.writeString(businessType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillerItem> {
        override fun createFromParcel(parcel: Parcel): BillerItem {
            return BillerItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BillerItem?> {
            return arrayOfNulls(size)
        }
    }
}
