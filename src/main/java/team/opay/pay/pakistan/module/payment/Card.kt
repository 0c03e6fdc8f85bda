/*
 * Card models a payment card that Gson fills from JSON (note that cardName reads the "holderName"
 * key) and that Android passes between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. The nullable lastUsedTime is stored as a
 * presence int followed by the long only when a value exists.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Package:        team.opay.pay.pakistan.module.payment
 */
data class Card(
        @SerializedName("iconUrl")
        val iconUrl: String? = "",
        @SerializedName("holderName")
        val cardName: String? = "",
        @SerializedName("id")
        val cardId: String? = "",
        @SerializedName("no")
        val cardNo: String? = "",
        @SerializedName("supported")
        val supported: Int = 1,
        @SerializedName("walletNo")
        val walletNo: String? = "",
        @SerializedName("lastUsedTime")
        val lastUsedTime: Long? = null,
        @SerializedName("isDefault")
        var isDefault: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so any reordering on either
     * side corrupts every later field. A flag of 0 means lastUsedTime was null and no long
     * follows.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(iconUrl)
            writeString(cardName)
            writeString(cardId)
            writeString(cardNo)
            writeInt(supported)
            writeString(walletNo)
            // The presence flag tells the reader whether a long follows: 5000 is written as ints 1
            // then long 5000, while null is written as a single 0.
            if (lastUsedTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(lastUsedTime)
            }
            // Booleans are stored as ints, and the reader treats any nonzero value as true.
            writeInt(if (isDefault) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this creator through the CREATOR name when it rebuilds a Card from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
