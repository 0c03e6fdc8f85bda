/*
 * Rebuilds a PopUpData from a Parcel by reversing the flag layout that PopUpData.writeToParcel
 * produces.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable

class PopUpDataCreator : Parcelable.Creator<PopUpData> {
    override fun newArray(size: Int): Array<PopUpData?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): PopUpData {
        val hasList = parcel.readInt()
        return PopUpData(
                if (hasList == 0) null
                else {
                    val size = parcel.readInt()
                    val rowList = ArrayList<PopUpData.Row?>(size)
                    // Reads one presence flag per row: a 0 adds a null entry so nulls keep their
                    // positions, and any other value hands the parcel to Row.CREATOR for that
                    // row's fields.
                    repeat(size) {
                        val hasRow = parcel.readInt()
                        rowList.add(if(hasRow==0) null else PopUpData.Row.CREATOR.createFromParcel(parcel))
                    }
                    rowList
                }
        )
    }

}
