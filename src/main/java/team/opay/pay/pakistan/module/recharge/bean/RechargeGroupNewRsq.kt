/*
 * Holds one string that Gson maps to the JSON key reqTimeTemp and that passes through an Android
 * Parcel as a single written string.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RechargeGroupNewRsq(@SerializedName("reqTimeTemp") var reqTimeTemp: String) : Parcelable {
    override fun writeToParcel(creator: Parcel, flags: Int) {
        creator.writeString(reqTimeTemp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeGroupNewRsq> {
        override fun createFromParcel(parcel: Parcel): RechargeGroupNewRsq {
            // Reads back the one string that writeToParcel wrote; the !! throws
            // NullPointerException if the parcel holds null at that spot.
            return RechargeGroupNewRsq(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RechargeGroupNewRsq?> {
            return arrayOfNulls(size)
        }
    }
}
