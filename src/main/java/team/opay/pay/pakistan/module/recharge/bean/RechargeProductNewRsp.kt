/*
 * Holds a recharge product response that Gson fills by the serialized names, and passes it between
 * Android components as a Parcelable. writeToParcel writes the three strings first. It then writes
 * each nullable list as a presence flag, a size and the items. createFromParcel, reached through
 * CREATOR, reads the fields back in that same order, so the two methods must change together.
 */
package team.opay.pay.pakistan.module.recharge.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RechargeProductNewRsp(
    @SerializedName("reqTimeTemp") var reqTimeTemp: String,
    @SerializedName("needUpdate") var needUpdate: String,
    @SerializedName("transactionLink") var transactionLink: String,
    @SerializedName("billersList") var billersList: ArrayList<BillerItem>?,
    @SerializedName("packageList") var packageList: ArrayList<RechargeProductItem>?
) : Parcelable {
    class RechargeProductNewRspCreator : Parcelable.Creator<RechargeProductNewRsp> {
        override fun createFromParcel(parcel: Parcel): RechargeProductNewRsp {
            // Each string is read with !!, so a null string in the parcel throws
            // NullPointerException here.
            val reqTimeTemp = parcel.readString()!!
            val needUpdate = parcel.readString()!!
            val transactionLink = parcel.readString()!!
            // A zero flag means the list was null. Otherwise the size follows: for example, flag
            // 1, size 2 and two BillerItem records rebuild a two-element list.
            val billersList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<BillerItem>(size)
                // BillerItem's CREATOR must consume exactly what its writeToParcel produced, or
                // every later field shifts.
                repeat(size) { list += BillerItem.CREATOR.createFromParcel(parcel) }
                list
            } else null
            val packageList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<RechargeProductItem>(size)
                repeat(size) { list += RechargeProductItem.CREATOR.createFromParcel(parcel) }
                list
            } else null
            return RechargeProductNewRsp(
                reqTimeTemp,
                needUpdate,
                transactionLink,
                billersList,
                packageList
            )
        }

        override fun newArray(size: Int): Array<RechargeProductNewRsp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeProductNewRsp> =
            RechargeProductNewRspCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reqTimeTemp)
        out.writeString(needUpdate)
        out.writeString(transactionLink)
        // The property is a var, so copying it to a local lets the null check smart-cast. An empty
        // list writes flag 1 and size 0, so it comes back empty rather than null.
        val list = billersList
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { item -> item.writeToParcel(out, flags) }
        }
        val list1 = packageList
        if (list1 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list1.size)
            list1.forEach { item -> item.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
