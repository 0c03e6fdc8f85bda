/*
 * Carries the card details entered for a payment: number, id, expiry month and year, CVV and a
 * permitSave flag that defaults to 1. Gson maps the JSON names onto the properties, with
 * expiryMonth and expiryYear landing in expireMonth and expireYear. Parcelable support lets the
 * card pass between Android components. The constructor argument order in NewCardCreator must
 * match the write order in writeToParcel.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewCard(

        @field:SerializedName("cardNo")
        var cardNo: String = "",

        @field:SerializedName("cardId")
        var cardId: String = "",

        @field:SerializedName("expiryMonth")
        var expireMonth: String = "",

        @field:SerializedName("expiryYear")
        var expireYear: String = "",

        @field:SerializedName("cvv")
        var cvv: String = "",

        @field:SerializedName("permitSave")
        var permitSave:Int = 1) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCard> = NewCardCreator()
    }


    class NewCardCreator : Parcelable.Creator<NewCard> {
        override fun createFromParcel(parcel: Parcel): NewCard {
            // Arguments are read in write order: five strings, then the permitSave int. The !!
            // assertions throw if any of those strings was parceled as null.
            return NewCard(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<NewCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the layout that createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardNo)
        out.writeString(cardId)
        out.writeString(expireMonth)
        out.writeString(expireYear)
        out.writeString(cvv)
        out.writeInt(permitSave)
    }
}
