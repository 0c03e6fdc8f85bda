/*
 * Describes an error dialog with a title, content text and an ordered list of PaymentErrorButton
 * entries, parcelled so that each button reuses its own Parcel layout.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PaymentErrorDialog(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("buttons")
    val buttons: List<PaymentErrorButton>? = null
) : Parcelable {
    /**
     * A 0 marker restores buttons as null, while a 1 marker followed by a count of 0 restores an
     * empty list, so null and empty stay distinct.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // count followed by the buttons, without per-item null markers
            val size = parcel.readInt()
            // The capacity comes straight from the parcel's count, and the loop reads exactly that
            // many buttons back in the order they were written.
            val list = ArrayList<PaymentErrorButton>(size)
            for (i in 0 until size) {
                list.add(PaymentErrorButton.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items because the reader needs it to know how many buttons
            // to read.
            parcel.writeInt(buttons.size)
            for (button in buttons) {
                button.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentErrorDialog> {
        override fun createFromParcel(parcel: Parcel): PaymentErrorDialog {
            return PaymentErrorDialog(parcel)
        }

        override fun newArray(size: Int): Array<PaymentErrorDialog?> {
            return arrayOfNulls(size)
        }
    }
}
