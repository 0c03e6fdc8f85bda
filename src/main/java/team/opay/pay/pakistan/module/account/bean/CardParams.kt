/*
 * Holds six optional card and address strings that Gson maps by their serialized names and that
 * can be passed through an Android Parcel. The parcel constructor and writeToParcel must keep the
 * same field order, because a Parcel stores values by position, not by name.
 */
package team.opay.pay.pakistan.module.account.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardParams (
        @SerializedName("cardId")
        var cardId: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("area")
        var area: String? = null,
        @SerializedName("fullAddress")
        var fullAddress: String? = null,
        @SerializedName("cardNo")
        var cardNo:String?=null,
        @SerializedName("expireDate")
        var expireDate:String?= null
) : Parcelable {
        /**
         * Reads the strings back in exactly the order writeToParcel writes them; a null that was
         * written comes back as null, which the nullable fields accept.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        writeString(cardId)
                        writeString(city)
                        writeString(area)
                        writeString(fullAddress)
                        writeString(cardNo)
                        writeString(expireDate)
                }
        }

        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which is where the Android framework
                 * looks for it.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<CardParams> = object : Parcelable.Creator<CardParams> {
                        override fun createFromParcel(source: Parcel): CardParams = CardParams(source)
                        override fun newArray(size: Int): Array<CardParams?> = arrayOfNulls(size)
                }
        }
}
