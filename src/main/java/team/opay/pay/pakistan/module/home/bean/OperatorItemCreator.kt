/*
 * Rebuilds an OperatorItem from a Parcel by reading the name string and then the string list, in
 * the order OperatorItem.writeToParcel wrote them.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable

class OperatorItemCreator : Parcelable.Creator<OperatorItem> {
    override fun newArray(size: Int): Array<OperatorItem?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): OperatorItem = with(source) {
        OperatorItem(
                readString(),
                createStringArrayList()
        )
    }
}
