/*
 * Holds the payment order number sent to the payment query endpoint. Gson maps it to JSON, and it
 * can pass through a Parcel as a single string.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * description：paymentQuery 接口请求参数bean
 */
data class PaymentQueryReq(
    @SerializedName("payOrderNo")
    var payOrderNo: String? = ""
) : Parcelable {

    /**
     * Only one field is written, so createFromParcel reads exactly one string. The empty default
     * and a null value both come back unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payOrderNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PaymentQueryReq(payOrderNo=$payOrderNo)"
    }

    companion object CREATOR : Parcelable.Creator<PaymentQueryReq> {
        override fun createFromParcel(parcel: Parcel): PaymentQueryReq {
            return PaymentQueryReq(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentQueryReq?> {
            return arrayOfNulls(size)
        }
    }
}
