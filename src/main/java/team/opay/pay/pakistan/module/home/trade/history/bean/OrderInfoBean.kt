/*
 * Gson fills both nullable strings from the annotated JSON keys, and the Parcelable code carries
 * them between screens as two strings in a fixed order.
 */
package team.opay.pay.pakistan.module.home.trade.history.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The order a customer service chat is opened about.
 */
data class OrderInfoBean(
    @SerializedName("orderNo")
    val orderNo: String? = null,
    @SerializedName("businessType")
    val businessType: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNo)
        out.writeString(businessType)
    }

    companion object CREATOR : Parcelable.Creator<OrderInfoBean> {
        /**
         * Reads the order number and then the business type, the order writeToParcel writes them
         * in, and nulls round-trip unchanged.
         */
        override fun createFromParcel(source: Parcel): OrderInfoBean =
            OrderInfoBean(source.readString(), source.readString())

        override fun newArray(size: Int): Array<OrderInfoBean?> = arrayOfNulls(size)
    }
}
