/*
 * Describes an operation entry with a code, a name and an operate value, parsed by Gson and passed
 * between components as a Parcelable. isAddCash identifies one entry by its code. The three
 * strings are written and read in the same order, and nulls survive the round trip.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OperateItem(
        @field:SerializedName("code")
        val code: String? = null,

        @field:SerializedName("name")
        val name: String? = null,

        @field:SerializedName("operate")
        val operate: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperateItem> = OperateItemCreator()
    }

    /**
     * The literal is on the left of the comparison, so a null code simply yields false.
     */
    fun isAddCash() = "addCash" == code

    class OperateItemCreator : Parcelable.Creator<OperateItem> {
        override fun createFromParcel(parcel: Parcel): OperateItem {
            // Reads code, name and operate in the order writeToParcel writes them.
            return OperateItem(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OperateItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(operate)
    }

}
