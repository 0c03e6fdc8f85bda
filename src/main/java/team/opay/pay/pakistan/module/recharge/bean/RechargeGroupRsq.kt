/*
 * Holds two strings, which Gson maps to the JSON keys billersId and businessType, and packs them
 * into an Android Parcel and back out. writeToParcel and createFromParcel must use the same field
 * order.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RechargeGroupRsq(
        @SerializedName("billersId") var billersId: String,
        @SerializedName("businessType") var businessType: String
) : Parcelable {
    override fun writeToParcel(creator: Parcel, flags: Int) {
        creator.writeString(billersId)
        creator.writeString(businessType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeGroupRsq> {
        override fun createFromParcel(creator: Parcel): RechargeGroupRsq {
            // Kotlin evaluates arguments left to right, so the first read fills billersId and the
            // second fills businessType, matching the write order.
            return RechargeGroupRsq(creator.readString()!!, creator.readString()!!)
        }

        override fun newArray(size: Int): Array<RechargeGroupRsq?> {
            return arrayOfNulls(size)
        }
    }
}
