/*
 * Gson reads code and name from the annotated keys, and the Parcelable code passes the pair
 * between screens as two strings.
 */
package team.opay.pay.pakistan.module.home.trade.history.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A transaction category or status the history list can be filtered by; an empty code means all.
 */
data class OrderService(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OrderService> {
        /**
         * Reads code and then name, matching writeToParcel; any null read back becomes an empty
         * string, so both fields stay non-null.
         */
        override fun createFromParcel(source: Parcel): OrderService =
            OrderService(source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int): Array<OrderService?> = arrayOfNulls(size)
    }
}
