/*
 * Holds a recharge product request that Gson maps by the serialized names. It is parcelled as
 * biller id and group value strings, the page number int, then product name and business type
 * strings, in declaration order.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RechargeProductRsq(
    @SerializedName("billersId") var billersId: String,
    @SerializedName("groupValue") var groupValue: String,
    @SerializedName("pageNo") var pageNo: Int,
    @SerializedName("productName") var productName: String = "",
    @SerializedName("businessType") var businessType: String = ""
) : Parcelable {
    class RechargeProductRsqCreator : Parcelable.Creator<RechargeProductRsq> {
        override fun createFromParcel(parcel: Parcel): RechargeProductRsq {
            // Reads the arguments by position in the order writeToParcel writes them. The two
            // defaulted strings are parcelled as well, so a missing or null string throws through
            // !!.
            return RechargeProductRsq(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RechargeProductRsq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeProductRsq> =
            RechargeProductRsqCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(billersId)
        out.writeString(groupValue)
        out.writeInt(pageNo)
        out.writeString(productName)
        out.writeString(businessType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
