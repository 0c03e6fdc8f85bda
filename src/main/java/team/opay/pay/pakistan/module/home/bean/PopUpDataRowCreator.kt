/*
 * Rebuilds a PopUpData.Row from a Parcel, reading its fields in the order Row.writeToParcel writes
 * them.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable

class PopUpDataRowCreator : Parcelable.Creator<PopUpData.Row> {
    override fun newArray(size: Int): Array<PopUpData.Row?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): PopUpData.Row {
        // Kotlin evaluates these arguments left to right, so five strings are read, then the
        // showClose int with nonzero meaning true, then buttonName.
        return PopUpData.Row(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
        )
    }

}
