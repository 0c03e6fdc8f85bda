/*
 * Carries a nullable list of popup rows, each a nullable Row with text fields, an image URL, an
 * action, a button name and a close flag. writeToParcel marks presence with int flags: 0 for a
 * null list, otherwise 1 and the size, then per row 0 for null or 1 followed by the row's own
 * fields. PopUpDataCreator and PopUpDataRowCreator read this layout back in the same order.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable

data class PopUpData(
        val rows: List<Row?>? = null
) : Parcelable {
    data class Row(
            val action: String? = null,
            val code: String? = null,
            val imageUrl: String? = null,
            val content: String? = null,
            val title: String? = null,
            val showClose: Boolean,
            val buttonName: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(action)
            parcel.writeString(code)
            parcel.writeString(imageUrl)
            parcel.writeString(content)
            parcel.writeString(title)
            // showClose travels as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            parcel.writeInt(if (showClose) 1 else 0)
            parcel.writeString(buttonName)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Row> = PopUpDataRowCreator()
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the list (and each row) is null
        if (rows == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Example: rows = [rowA, null] writes 1, 2, then 1 and rowA's seven values, then 0.
            parcel.writeInt(rows.size)

            rows.forEach {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

        }

    }


    companion object {

        const val HOME_ACTIVITY: String = "PopupActivity"
        const val HOME_WELCOME: String = "PopupWelcome"

        @JvmField
        val CREATOR: Parcelable.Creator<PopUpData> = PopUpDataCreator()

    }

}
