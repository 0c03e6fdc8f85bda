/*
 * Holds one row of a recharge order's info list for a multi-type list adapter and lets the row
 * travel through an Android Parcel. getItemType turns the row's InfoType into the adapter's view
 * type. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 * Booleans go over as 0/1 ints, and each nullable CurrencyAmount is preceded by a 0/1 presence
 * flag.
 */
package team.opay.pay.pakistan.module.recharge.order

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import team.opay.pay.pakistan.module.payment.CurrencyAmount

data class RechargeInfo(
        val label: String,
        var value: String,
        val infoType: InfoType,
        val clickable: Boolean = false,
        val noOpayUser: Boolean = false,
        val phoneType :Boolean = false,
        var cashBack: CurrencyAmount? = null,
        var cashBackSelect: Boolean = false,
        var cashBackEnable: Boolean = true,
        var cashBackReturn: CurrencyAmount? = null,
        var cashBackReturnLoading: Boolean = true) : MultiItemEntity, Parcelable {

    /**
     * Gives the adapter the InfoType's type number, so rows of different InfoTypes can use
     * different layouts.
     */
    override fun getItemType(): Int = infoType.type

    /**
     * Reads back in writeToParcel's order: the !! calls throw if a string is missing, and valueOf
     * throws if the stored name matches no InfoType constant.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            InfoType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else CurrencyAmount.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else CurrencyAmount.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(infoType.name)
        parcel.writeInt(if (clickable) 1 else 0)
        parcel.writeInt(if (noOpayUser) 1 else 0)
        parcel.writeInt(if (phoneType) 1 else 0)
        // The presence flag tells the reader whether to call CurrencyAmount.CREATOR; a null
        // cashBack writes only a 0.
        if (cashBack == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          cashBack!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (cashBackSelect) 1 else 0)
        parcel.writeInt(if (cashBackEnable) 1 else 0)
        if (cashBackReturn == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          cashBackReturn!!.writeToParcel(parcel, flags)
        }
        // This is the last field, so a new field needs a matching read at the same position in the
        // Parcel constructor.
        parcel.writeInt(if (cashBackReturnLoading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<RechargeInfo> {
        override fun createFromParcel(parcel: Parcel): RechargeInfo {
            return RechargeInfo(parcel)
        }

        override fun newArray(size: Int): Array<RechargeInfo?> {
            return arrayOfNulls(size)
        }
    }

}
