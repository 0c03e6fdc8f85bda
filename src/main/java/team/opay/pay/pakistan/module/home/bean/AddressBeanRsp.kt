/*
 * Wraps the list of top-level areas returned in a response so it can be passed as a Parcelable.
 * Each row is written and read through AddressBeanItem's own parcel logic.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressBeanRsp(@SerializedName("rows") val rows: ArrayList<AddressBeanItem>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val rows = this.rows
        // There is no null flag here because rows cannot be null. Only the count is written before
        // the items.
        out.writeInt(rows.size)
        for (item in rows) {
            item.writeToParcel(out, flags)
        }
    }

    class AddressBeanRspCreator : Parcelable.Creator<AddressBeanRsp> {
        override fun createFromParcel(parcel: Parcel): AddressBeanRsp {
            val size = parcel.readInt()
            val rows = ArrayList<AddressBeanItem>(size)
            var i = 0
            while (i != size) {
                // Items are read back in the order they were written. A count of 0 gives an empty
                // list.
                rows.add(AddressBeanItem.CREATOR.createFromParcel(parcel))
                i++
            }
            return AddressBeanRsp(rows)
        }

        override fun newArray(size: Int): Array<AddressBeanRsp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBeanRsp> = AddressBeanRspCreator()
    }
}
