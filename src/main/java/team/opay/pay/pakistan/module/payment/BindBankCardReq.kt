/*
 * A Parcelable holder for a card number with its expiry year and month. Fields are written as
 * cardNo, expiryYear, expiryMonth and read back in that constructor order. Changing either side
 * alone would swap the year and month.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable

data class BindBankCardReq(

    var cardNo: String? = null,
    var expiryYear: String? = null,
    var expiryMonth: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNo)
        parcel.writeString(expiryYear)
        parcel.writeString(expiryMonth)


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = buildString {
        append("BindBankCardReq(cardNo=$cardNo, expiryYear=$expiryYear, expiryMonth=$expiryMonth)")
    }

    companion object CREATOR : Parcelable.Creator<BindBankCardReq> {
        override fun createFromParcel(parcel: Parcel): BindBankCardReq {
            // The three reads map in order onto cardNo, expiryYear and expiryMonth.
            return BindBankCardReq(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BindBankCardReq?> {
            return arrayOfNulls(size)
        }
    }
}
