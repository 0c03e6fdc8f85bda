/*
 * Rebuilds an OperatorRsp from a Parcel.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable

class OperatorRspCreator : Parcelable.Creator<OperatorRsp> {
    override fun newArray(size: Int): Array<OperatorRsp?> {
        return arrayOfNulls(size)
    }

    /**
     * The four list reads map by position to Telenor, Jazz, Zong and Ufone; a list written as null
     * comes back as null.
     */
    override fun createFromParcel(source: Parcel): OperatorRsp = with(source) {
        OperatorRsp(
                createStringArrayList(),
                createStringArrayList(),
                createStringArrayList(),
                createStringArrayList()
        )
    }
}
