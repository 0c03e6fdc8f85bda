/*
 * Holds one nullable order number, read by Gson from the orderNo key and passed between screens as
 * a single parcelled string.
 */
package team.opay.pay.pakistan.module.home.trade.history.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The order a transaction relates to (e.g. the payment a refund returns).
 */
data class Original(
    @SerializedName("orderNo")
    val orderNo: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNo)
    }

    companion object CREATOR : Parcelable.Creator<Original> {
        /**
         * Reads the single string writeToParcel wrote, and a null orderNo comes back as null.
         */
        override fun createFromParcel(source: Parcel): Original = Original(source.readString())

        override fun newArray(size: Int): Array<Original?> = arrayOfNulls(size)
    }
}
