/*
 * Holds a bind-card response with two order strings and an optional CurrencyAmount, and flattens
 * it into a Parcel so it can be passed between Android components.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable

data class BindBankCardRsp(
    var payOrderNo: String? = null,
    var orderNo: String? = null,
    var payAmount: CurrencyAmount? = null,
) : Parcelable {
    class BindBankCardRspCreator : Parcelable.Creator<BindBankCardRsp> {
        override fun createFromParcel(parcel: Parcel) = BindBankCardRsp(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CurrencyAmount.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<BindBankCardRsp?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payOrderNo)
        out.writeString(orderNo)
        // Writes 0 for a missing amount, or 1 followed by the amount's own fields;
        // createFromParcel reads this flag right after the two strings, so both sides must keep
        // this exact order.
        if (payAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payAmount!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BindBankCardRsp> = BindBankCardRspCreator()
    }
}
