/*
 * Rebuilds a RightTop from a Parcel by reading name and then operate, matching
 * RightTop.writeToParcel; a field written as null comes back as null.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable

class RightTopCreator : Parcelable.Creator<RightTop> {
    override fun createFromParcel(parcel: Parcel): RightTop {
        return RightTop(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<RightTop?> {
        return arrayOfNulls(size)
    }

}
