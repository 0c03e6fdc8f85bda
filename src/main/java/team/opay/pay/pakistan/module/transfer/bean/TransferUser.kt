/*
 * Describes a transfer recipient, identified by mobile or by bank account, for Gson mapping and
 * for passing through a Parcel. All eight properties are written and read in declaration order,
 * each as a string except isFavorite, which is an int. Nulls in the string fields survive the
 * round trip.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransferUser(
        @SerializedName("mobile")
        val mobile:String?="",
        @SerializedName("photo")
        val photo: String?=null,
        @SerializedName("nickName")
        val nickName: String?="",
        @SerializedName("bankAccount")
        val bankAccount: String?="",
        @SerializedName("bankCode")
        val bankCode: String?="",
        @SerializedName("purpose")
        val purpose: String?="",
        @SerializedName("isFavorite")
        var isFavorite: Int=0,
        @SerializedName("bankName")
        val bankName: String?=""
) :Parcelable{
/**
 * Each string is passed back exactly as read, so a field written as null comes back null rather
 * than taking its empty-string default.
 */
constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()

) {
}

override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(mobile)
    parcel.writeString(photo)
    parcel.writeString(nickName)
    parcel.writeString(bankAccount)
    parcel.writeString(bankCode)
    parcel.writeString(purpose)
    // isFavorite is a non-null Int, so it is written as a plain int with no presence flag, unlike
    // the nullable Boolean in the request bean.
    parcel.writeInt(isFavorite)
    parcel.writeString(bankName)

}

override fun describeContents(): Int {
    return 0
}

companion object CREATOR : Parcelable.Creator<TransferUser> {
    override fun createFromParcel(parcel: Parcel): TransferUser {
        return TransferUser(parcel)
    }

    override fun newArray(size: Int): Array<TransferUser?> {
        return arrayOfNulls(size)
    }
}

}
