/*
 * Holds the order number and the write-off amount for a request that queries a cashback result.
 * Both fields are strings that Gson maps and that are parcelled in declaration order.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * description：查询红包结果的请求参数bean
 */
data class ResultCashbackReq(
    @SerializedName("orderNo")
    var orderNo: String? = "", //订单号
    @SerializedName("writeOffAmount")
    var writeOffAmount: String? = ""//核销金额
) : Parcelable{

    override fun toString(): String {
        return "ResultCashbackReq(orderNo=$orderNo, writeOffAmount=$writeOffAmount)"
    }

    /**
     * orderNo is written before writeOffAmount, and createFromParcel reads them by position in the
     * same order. Swapping either side would swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(writeOffAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultCashbackReq> {
        override fun createFromParcel(parcel: Parcel): ResultCashbackReq {
            return ResultCashbackReq(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResultCashbackReq?> {
            return arrayOfNulls(size)
        }
    }

}
