/*
 * Holds fee, cash-back and pay amounts as strings, filled by Gson from their serialized names and
 * passed through a Parcel as three strings.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentCalculateRsq(
    @SerializedName("feeAmount")
    var feeAmount: String? = "",

    @SerializedName("cashBackAmount")
    var cashBackAmount: String? = "",

    @SerializedName("payAmount")
    var payAmount: String? = ""

):Parcelable {
    /**
     * Reads fee, cash-back and pay amounts in that fixed order to match writeToParcel. A string
     * written as null reads back as null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feeAmount)
        parcel.writeString(cashBackAmount)
        parcel.writeString(payAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCalculateRsq> {
        override fun createFromParcel(parcel: Parcel): PaymentCalculateRsq {
            return PaymentCalculateRsq(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCalculateRsq?> {
            return arrayOfNulls(size)
        }
    }

}
