/*
 * Carries one line of description text and its USSD action string, and can be parcelled on its own
 * or inside TelecomDescription. Both strings are written and read in the same order, and
 * writeString and readString carry null values through unchanged.
 */
package team.opay.pay.pakistan.module.rechargephone.bean

import android.os.Parcel
import android.os.Parcelable

data class DescriptionLine (
    var content: String? = "",
    var ussdAction: String? = ""
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(ussdAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescriptionLine> {
            override fun createFromParcel(parcel: Parcel): DescriptionLine {
                return DescriptionLine(
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<DescriptionLine?> {
                return arrayOfNulls(size)
            }
        }
    }
}
