/*
 * Rebuilds an IntroduceItem from a Parcel, reversing IntroduceItem.writeToParcel.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable

class IntroduceItemCreator : Parcelable.Creator<IntroduceItem> {
    override fun newArray(size: Int): Array<IntroduceItem?> {
        return arrayOfNulls(size)
    }

    /**
     * The three reads fill title, content and iconUrl by position, so a null written for a field
     * comes back as null.
     */
    override fun createFromParcel(source: Parcel): IntroduceItem = with(source) {
        IntroduceItem(
                readString(),
                readString(),
                readString()
        )
    }
}
