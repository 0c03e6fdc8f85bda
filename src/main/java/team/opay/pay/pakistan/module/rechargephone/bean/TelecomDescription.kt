/*
 * Describes a telecom offering with a title, a short description, an optional list of
 * DescriptionLine entries and a USSD action. The list is written inline by calling each line's own
 * writeToParcel, and it is read back through DescriptionLine.CREATOR. Because of this, the parcel
 * formats of the two classes must change together.
 */
package team.opay.pay.pakistan.module.rechargephone.bean

import android.os.Parcel
import android.os.Parcelable

data class TelecomDescription(
        var title: String? = "",
        var simpleDesc: String? = "",
        var lines: ArrayList<DescriptionLine>? = null,
        var ussdAction: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(simpleDesc)
        // Presence flag, then size and each line
        val lines = this.lines
        // A null list and an empty list stay distinct. A null list writes 0, an empty one writes 1
        // and then size 0, and each reads back as the same kind.
        if (lines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lines.size)
            for (line in lines) {
                line.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(ussdAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TelecomDescription> {
            override fun createFromParcel(parcel: Parcel): TelecomDescription {
                val title = parcel.readString()
                val simpleDesc = parcel.readString()
                val lines: ArrayList<DescriptionLine>?
                if (parcel.readInt() == 0) {
                    lines = null
                } else {
                    // For example, flag 1 with size 2 reads two DescriptionLines, each taking two
                    // strings, before ussdAction is read.
                    val size = parcel.readInt()
                    lines = ArrayList(size)
                    for (i in 0 until size) {
                        lines.add(DescriptionLine.CREATOR.createFromParcel(parcel))
                    }
                }
                // It is read last because writeToParcel writes it after the list.
                val ussdAction = parcel.readString()
                return TelecomDescription(title, simpleDesc, lines, ussdAction)
            }

            override fun newArray(size: Int): Array<TelecomDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
