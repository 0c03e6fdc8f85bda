/*
 * Holds one bill or account entry that Gson fills from the JSON keys named in each SerializedName.
 * It appears as one item kind in a multi-type adapter list and can be passed as a Parcelable.
 * writeToParcel and CREATOR must stay in lockstep, because fields are read in the same order they
 * were written. Reordering or adding a field on only one side corrupts every value after it.
 */
package team.opay.pay.pakistan.module.rechargephone.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class BillInfo(
        @SerializedName("accountNo")
        val accountNo: String? = "",
        @SerializedName("remark")
        val remark: String? = null,
        @SerializedName("businessType")
        val businessType: String? = "",
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("lastTime")
        val lastTime: Long? = null,
        @SerializedName("billersId")
        val billersId: String? = null,
        @SerializedName("serviceProvider")
        val serviceProvider: String? = null,
        @SerializedName("me")
        var me: Boolean = false
) : MultiItemEntity, Parcelable {
    /**
     * Every instance returns TYPE_TIME whatever its fields hold, so the adapter treats all
     * BillInfo items as the same item type.
     */
    override fun getItemType(): Int {
        return TYPE_TIME
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(remark)
        parcel.writeString(businessType)
        // Nullable longs are preceded by a presence flag
        val id = this.id
        // For example, id = 5 writes 1 and then 5, while id = null writes only 0. createFromParcel
        // reads this flag before it decides whether to read a long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        val lastTime = this.lastTime
        if (lastTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastTime)
        }
        parcel.writeString(billersId)
        parcel.writeString(serviceProvider)
        // The boolean is stored as an int, and any nonzero value read back becomes true.
        parcel.writeInt(if (me) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The item type that getItemType returns for every bill entry.
         */
        const val TYPE_TIME = 0x14C


        @JvmField
        val CREATOR = object : Parcelable.Creator<BillInfo> {
            override fun createFromParcel(parcel: Parcel): BillInfo {
                // The arguments follow the writeToParcel order by position. Each readInt consumes
                // a presence flag before the optional long that may follow it.
                return BillInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BillInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
