/*
 * Describes one typed name-value entry that Gson maps and a Parcel carries as three strings in
 * declaration order.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only type has a default, "string", so name and value must be given on every direct construction.
 */
data class PaymentConfirmParam(
    @SerializedName("type")
    var type: String? = "string",

    @SerializedName("name")
    var name: String?,

    @SerializedName("value")
    var value: String?

) : Parcelable {
    /**
     * Reads type, name and value back in the order they were written. A null type stays null
     * rather than taking the default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentConfirmParam> {
        override fun createFromParcel(parcel: Parcel): PaymentConfirmParam {
            return PaymentConfirmParam(parcel)
        }

        override fun newArray(size: Int): Array<PaymentConfirmParam?> {
            return arrayOfNulls(size)
        }
    }
}
