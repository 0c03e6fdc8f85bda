/*
 * Wraps a single request timestamp string for a recharge product request. Gson maps it under the
 * key reqTimeTemp, and it can be passed as a Parcelable.
 */
package team.opay.pay.pakistan.module.rechargephone.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeProductReq (
    @SerializedName("reqTimeTemp")
    var reqTimeTemp: String
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reqTimeTemp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RechargeProductReq> {
            override fun createFromParcel(parcel: Parcel): RechargeProductReq {
                return RechargeProductReq(
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RechargeProductReq?> {
                return arrayOfNulls(size)
            }
        }
    }
}
