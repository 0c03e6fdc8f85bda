/*
 * Carries a request asking a payer for money; Gson serializes it as a body, and it travels between
 * Android components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. CREATOR is what the platform uses to
 * rebuild an instance.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestMoneyReq(
        @SerializedName("orderAmount") val orderAmount: String? = null,
        @SerializedName("feeAmount") val feeAmount: String? = null,
        @SerializedName("payerMobile") val payerMobile: String? = null,
        @SerializedName("remark") val remark: String? = null,
        @SerializedName("autoFavorite") val autoFavorite: Boolean? = false,
        @SerializedName("favoriteType") val favoriteType: String? = null
) : Parcelable {
    /**
     * Reads mirror writeToParcel. For autoFavorite = true the parcel holds 1 then 1, giving true.
     * For null it holds only 0, so the second readInt is skipped and the next read lands on
     * favoriteType.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orderAmount)
        writeString(feeAmount)
        writeString(payerMobile)
        writeString(remark)
        // nullable flag: presence marker, then the value
        if (autoFavorite == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (autoFavorite) 1 else 0)
        }
        writeString(favoriteType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestMoneyReq> = object : Parcelable.Creator<RequestMoneyReq> {
            override fun createFromParcel(source: Parcel): RequestMoneyReq = RequestMoneyReq(source)
            override fun newArray(size: Int): Array<RequestMoneyReq?> = arrayOfNulls(size)
        }
    }
}
