/*
 * Dialog content that can travel in a Bundle or Intent by writing its six fields to a Parcel and
 * rebuilding them, in the same order, through CREATOR.
 */
package team.opay.pay.pakistan.widget

import android.os.Parcel
import android.os.Parcelable
import unnamed.ColorRes

data class DialogData(
    val title: String,
    val desc: String,
    val confirmString: String,
    val cancelString: String = "",
    val confirmColor: Int = ColorRes.primary,
    val headImgResId: Int = -1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel; reordering either side mixes
     * up the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(confirmString)
        dest.writeString(cancelString)
        dest.writeInt(confirmColor)
        dest.writeInt(headImgResId)
    }

    class ParcelCreator : Parcelable.Creator<DialogData> {
        override fun createFromParcel(source: Parcel): DialogData {
            // The non-null assertions hold because writeToParcel only ever writes the non-null
            // string properties.
            return DialogData(
                title = source.readString()!!,
                desc = source.readString()!!,
                confirmString = source.readString()!!,
                cancelString = source.readString()!!,
                confirmColor = source.readInt(),
                headImgResId = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<DialogData?> {
            return arrayOfNulls(size)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogData> = ParcelCreator()
    }
}
