/*
 * A Parcelable holder for a bank code and account number that can be passed between Android
 * components. writeToParcel and createFromParcel must keep the same order, bankCode then
 * bankAccount, or the two values swap on read.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable

data class BindBankAccountReq(

    var bankCode: String? = null,
    var bankAccount: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCode)
        parcel.writeString(bankAccount)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = buildString {
        append("BindBankAccountReq(bankCode=$bankCode, bankAccount=$bankAccount)")
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcel machinery looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<BindBankAccountReq> {
        override fun createFromParcel(parcel: Parcel): BindBankAccountReq {
            return BindBankAccountReq(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BindBankAccountReq?> {
            return arrayOfNulls(size)
        }
    }
}
