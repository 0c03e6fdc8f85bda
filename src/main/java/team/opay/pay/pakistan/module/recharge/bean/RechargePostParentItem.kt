/*
 * Holds one recharge category whose fields Gson fills from the annotated JSON keys, and copies it
 * through an Android Parcel. createFromParcel must read values in the exact order and form that
 * writeToParcel writes them, since a Parcel carries no field names.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargePostParentItem(
    @SerializedName("businessType")
    val businessType: String?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("transactionLink")
    val transactionLink: String?,
    @SerializedName("billersList")
    val billersList: ArrayList<RechargePostItem>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(businessType)
        out.writeString(categoryName)
        out.writeInt(pageSize)
        out.writeString(transactionLink)
        // Presence flag, then size and items
        val billersList = this.billersList
        // A null list writes only 0. Two billers write 1, 2, then each biller's record. An empty
        // list writes 1, 0 and reads back empty, not null.
        if (billersList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(billersList.size)
            for (item in billersList) {
                // Each biller writes its record inline, and RechargePostItem.CREATOR must read
                // back the same values or all later data shifts.
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargePostParentItem> {
        override fun createFromParcel(parcel: Parcel): RechargePostParentItem {
            val businessType = parcel.readString()
            val categoryName = parcel.readString()
            val pageSize = parcel.readInt()
            val transactionLink = parcel.readString()
            // A flag of 0 restores null; otherwise the size sets both the list capacity and the
            // loop count.
            val billersList: ArrayList<RechargePostItem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RechargePostItem>(size)
                for (i in 0 until size) {
                    list.add(RechargePostItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return RechargePostParentItem(businessType, categoryName, pageSize, transactionLink, billersList)
        }

        override fun newArray(size: Int): Array<RechargePostParentItem?> {
            return arrayOfNulls(size)
        }
    }
}
