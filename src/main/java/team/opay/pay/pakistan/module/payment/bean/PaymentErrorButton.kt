/*
 * Describes one button on a payment error, with a label, a PaymentButtonType, an operate string
 * and Params. It is carried as a Parcelable whose write order and read order must match field for
 * field.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.payment.PaymentButtonType

@Keep
data class PaymentErrorButton(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: PaymentButtonType? = null,
    @SerializedName("operate")
    val operate: String? = null,
    @SerializedName("params")
    val params: Params? = null
) : Parcelable {
    /**
     * The enum is parcelled by its constant name behind a 0/1 marker. valueOf throws if the stored
     * name matches no PaymentButtonType constant, and the !! assumes a string follows every 1
     * marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else PaymentButtonType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Params.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the name rather than the ordinal keeps the read independent of the order of
            // the constants.
            parcel.writeString(type.name)
        }
        parcel.writeString(operate)
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentErrorButton> {
        override fun createFromParcel(parcel: Parcel): PaymentErrorButton {
            return PaymentErrorButton(parcel)
        }

        override fun newArray(size: Int): Array<PaymentErrorButton?> {
            return arrayOfNulls(size)
        }
    }
}
