/*
 * Carries a card-list response whose fields are mapped by Gson, and flattens it into an Android
 * Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: rows, recordMax, historyBind, historyMax. Rows are written as a count followed by each
 * item through UserCardQueryResponse's own writer, and are read back through that type's CREATOR.
 */
package team.opay.pay.pakistan.module.card.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserCardRsp(
    val rows: List<UserCardQueryResponse>? = mutableListOf(),
    @SerializedName("recordMax")
    val recordMax: Int? = null,
    @SerializedName("historyBind")
    val historyBind: Int? = null,
    @SerializedName("historyMax")
    val historyMax: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (rows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many to rebuild; for
            // example, two rows are written as 1, 2, then the two items.
            dest.writeInt(rows.size)
            for (item in rows) {
                item.writeToParcel(dest, flags)
            }
        }
        if (recordMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recordMax)
        }
        if (historyBind == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(historyBind)
        }
        if (historyMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(historyMax)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserCardRsp> {
            override fun createFromParcel(parcel: Parcel): UserCardRsp {
                // A rows flag of 0 gives null, not an empty list, because the constructor default
                // applies only when the argument is left out.
                val rows = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<UserCardQueryResponse>(size)
                    for (i in 0 until size) {
                        list.add(UserCardQueryResponse.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // Named arguments are evaluated in the order they are written, so each
                // flag-and-value pair is read in the same order it was written; reordering these
                // lines would put values into the wrong fields.
                return UserCardRsp(
                    rows = rows,
                    recordMax = if (parcel.readInt() == 0) null else parcel.readInt(),
                    historyBind = if (parcel.readInt() == 0) null else parcel.readInt(),
                    historyMax = if (parcel.readInt() == 0) null else parcel.readInt())
            }

            // The Parcelable contract requires this, for example when a Parcel holds an array of
            // this type.
            override fun newArray(size: Int): Array<UserCardRsp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
