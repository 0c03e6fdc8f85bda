/*
 * Holds the result of a transfer order and flattens it into an Android Parcel and back: its order
 * numbers and amounts, an optional error popup, and a list of order info items. writeToParcel and
 * createFromParcel must visit the fields in the same order. That order is five strings, the
 * flagged popup, the flagged and counted item list, then three strings. The popup and each item
 * are written and read by their own writeToParcel and CREATOR.
 */
package team.opay.pay.pakistan.module.transfer.bean

import android.os.Parcel
import android.os.Parcelable
import team.opay.pay.pakistan.module.payment.Items
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog
import java.util.ArrayList

data class TransferUserRsq (
    val payOrderNo: String? = null,
    val orderNo: String? = null,
    val orderAmount: String? = null,
    val payAmount: String? = null,
    val feeAmount: String? = null,
    val popUpRes: PaymentErrorDialog? = null,
    var orderInfoItems: List<Items>? = ArrayList(),
    var businessType: String? = "",
    var serviceType: String? = "",
    var canBeClose: String? = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        with(parcel) {
            writeString(payOrderNo)
            writeString(orderNo)
            writeString(orderAmount)
            writeString(payAmount)
            writeString(feeAmount)
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (popUpRes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The popup writes its fields inline with no class name, so the reader must call
                // PaymentErrorDialog.CREATOR directly instead of readParcelable.
                popUpRes.writeToParcel(this, parcelFlags)
            }
            if (orderInfoItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count comes before the items so the reader knows how many to read; for two
                // items the parcel gets 1, then 2, then each item's fields.
                writeInt(orderInfoItems!!.size)
                orderInfoItems!!.forEach { it.writeToParcel(this, parcelFlags) }
            }
            writeString(businessType)
            writeString(serviceType)
            writeString(canBeClose)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferUserRsq> =
            object : Parcelable.Creator<TransferUserRsq> {
                override fun createFromParcel(source: Parcel): TransferUserRsq {
                    val payOrderNo = source.readString()
                    val orderNo = source.readString()
                    val orderAmount = source.readString()
                    val payAmount = source.readString()
                    val feeAmount = source.readString()
                    // Reading the flag uses up one int; a 0 skips the dialog, so the next int read
                    // is the list flag.
                    val popUpRes = if (source.readInt() == 0) null
                            else PaymentErrorDialog.CREATOR.createFromParcel(source)
                    // A list written as null stays null here and is passed to the constructor as
                    // null, replacing the empty default.
                    var orderInfoItems: ArrayList<Items>? = null
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        val items = ArrayList<Items>(size)
                        repeat(size) { items.add(Items.CREATOR.createFromParcel(source)) }
                        orderInfoItems = items
                    }
                    val businessType = source.readString()
                    val serviceType = source.readString()
                    val canBeClose = source.readString()
                    return TransferUserRsq(payOrderNo, orderNo, orderAmount, payAmount, feeAmount, popUpRes,
                            orderInfoItems, businessType, serviceType, canBeClose)
                }
                override fun newArray(size: Int) = arrayOfNulls<TransferUserRsq>(size)
            }
    }
}
