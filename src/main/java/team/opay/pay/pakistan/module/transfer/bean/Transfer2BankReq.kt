/*
 * Builds the request body for sending money to a bank account; Gson serializes it, and it passes
 * between Android components as a Parcelable. serviceType defaults to TO_BANK and can be set to
 * TO_BANK_WALLET. The other fields are nullable strings plus an optional autoFavorite flag. The
 * parcel constructor must read fields in the same order writeToParcel writes them.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other nullable strings, purpose defaults to an empty string. With Gson's default
 * settings it is therefore still sent, while null fields are left out.
 */
data class Transfer2BankReq(
        @SerializedName("orderAmount") val orderAmount: String? = null,
        @SerializedName("feeAmount") val feeAmount: String? = null,
        @SerializedName("payeeMobile") val payeeMobile: String? = null,
        @SerializedName("bankAccount") val bankAccount: String? = null,
        @SerializedName("bankCode") val bankCode: String? = null,
        @SerializedName("bankName") val bankName: String? = null,
        @SerializedName("purpose") val purpose: String? = "",
        @SerializedName("remark") val remark: String? = null,
        @SerializedName("autoFavorite") val autoFavorite: Boolean? = false,
        @SerializedName("favoriteType") val favoriteType: String? = null,
        @SerializedName("serviceType") val serviceType: String = TO_BANK
) : Parcelable {
    /**
     * The non-null assertion on the last read holds for parcels produced by writeToParcel; a
     * parcel carrying null in that position throws.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orderAmount)
        writeString(feeAmount)
        writeString(payeeMobile)
        writeString(bankAccount)
        writeString(bankCode)
        writeString(bankName)
        writeString(purpose)
        writeString(remark)
        // nullable flag: presence marker, then the value
        if (autoFavorite == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (autoFavorite) 1 else 0)
        }
        writeString(favoriteType)
        // serviceType is written last and is a non-null String, which the assertion in the parcel
        // constructor depends on.
        writeString(serviceType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transfer2BankReq> = object : Parcelable.Creator<Transfer2BankReq> {
            override fun createFromParcel(source: Parcel): Transfer2BankReq = Transfer2BankReq(source)
            override fun newArray(size: Int): Array<Transfer2BankReq?> = arrayOfNulls(size)
        }

        const val TO_BANK = "TransferToBank"

        const val TO_BANK_WALLET = "TransferToBankWallet"
    }
}
