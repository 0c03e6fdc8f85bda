/*
 * Represents an area with a code, a type, a name and an optional list of child areas, which may be
 * nested to any depth. Gson fills it from JSON, and it travels between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and recurses into the children. The
 * creator reads them back in the same order, so the two must always change together.
 */
package team.opay.pay.pakistan.module.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressBeanItem(
    @SerializedName("areaCode") val areaCode: String,
    @SerializedName("areaType") val areaType: Int,
    @SerializedName("areaName") val areaName: String,
    @SerializedName("childrenAreas") val childrenAreas: ArrayList<AddressBeanItem>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(areaCode)
        out.writeInt(areaType)
        out.writeString(areaName)
        val childrenAreas = this.childrenAreas
        // A leading 0 or 1 separates a null list from an empty one. An empty list writes 1 and
        // then a size of 0.
        if (childrenAreas == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childrenAreas.size)
            for (item in childrenAreas) {
                // Each child writes its own fields and children in full. For two leaf children the
                // output is 1, 2, then each child's three fields followed by 0.
                item.writeToParcel(out, flags)
            }
        }
    }

    class AddressBeanItemCreator : Parcelable.Creator<AddressBeanItem> {
        override fun createFromParcel(parcel: Parcel): AddressBeanItem {
            val areaCode = parcel.readString()!!
            val areaType = parcel.readInt()
            val areaName = parcel.readString()!!
            val childrenAreas: ArrayList<AddressBeanItem>?
            if (parcel.readInt() == 0) {
                childrenAreas = null
            } else {
                val size = parcel.readInt()
                childrenAreas = ArrayList(size)
                var i = 0
                while (i != size) {
                    // The recursive read uses up exactly one child's data, including that child's
                    // own children, before the next child starts.
                    childrenAreas.add(CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return AddressBeanItem(areaCode, areaType, areaName, childrenAreas)
        }

        override fun newArray(size: Int): Array<AddressBeanItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBeanItem> = AddressBeanItemCreator()
    }
}
