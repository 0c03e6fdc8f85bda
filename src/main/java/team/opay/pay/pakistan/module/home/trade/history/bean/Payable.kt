/*
 * Holds a payable order whose fields are mapped from JSON keys by Gson, and converts it to and
 * from an Android Parcel. writeToParcel and PayableParcelCreator.createFromParcel have to handle
 * the fields in the same order. Each nullable field that is not a String is preceded by an int
 * flag, 0 for null and 1 for present, and the list also carries its size. Both sides must change
 * together, or every later field is read from the wrong position.
 */
package team.opay.pay.pakistan.module.home.trade.history.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.Items

data class Payable(
    @SerializedName("payOrderNo")
    val payOrderNo: String? = null,

    @SerializedName("orderNo")
    val orderNo: String? = null,

    @SerializedName("payAmount")
    val payAmount: CurrencyAmount? = null,

    @SerializedName("businessType")
    val businessType: String? = null,

    @SerializedName("timeout")
    val timeout: Long? = 0L,

    @SerializedName("ttl")
    val ttl: Long? = 0L,

    @SerializedName("orderInfoItems")
    var orderInfoItems: List<Items>? = ArrayList(),

    @SerializedName("serviceType")
    var serviceType: String? = "",
    @SerializedName("feeAmount")
    var feeAmount: String? = "",
    @SerializedName("orderAmount")
    var orderAmount: String? = ""

) : Parcelable {

    override fun toString(): String {
        return "Payable(payOrderNo=$payOrderNo, orderNo=$orderNo, payAmount=$payAmount, businessType=$businessType, timeout=$timeout, ttl=$ttl, orderInfoItems=$orderInfoItems, serviceType=$serviceType, feeAmount=$feeAmount, orderAmount=$orderAmount)"
    }


    /**
     * Only an exact, case-sensitive match with "Transfer" returns true, and a null businessType
     * gives false.
     */
    fun isTransfer(): Boolean {
        return businessType == "Transfer"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly, because Parcel strings can hold null. payAmount, timeout and
     * ttl first get a presence flag: ttl = null writes only 0, while ttl = 30 writes 1 and then
     * 30L.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payOrderNo)
        dest.writeString(orderNo)
        if (payAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            payAmount.writeToParcel(dest, flags)
        }
        dest.writeString(businessType)
        if (timeout == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(timeout)
        }
        if (ttl == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(ttl)
        }
        // A null list writes only 0. A list of two items writes 1, then 2, then each Items in list
        // order.
        orderInfoItems.also { item ->
            if (item == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(item.size)
                item.forEach { it.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(serviceType)
        dest.writeString(feeAmount)
        dest.writeString(orderAmount)
    }

    class PayableParcelCreator : Parcelable.Creator<Payable> {

        /**
         * Reads the values in the order writeToParcel wrote them. Each flag read with readInt
         * decides whether the next value is read or null is used instead, so a null written for
         * timeout comes back as null, not as the 0L default.
         */
        override fun createFromParcel(src: Parcel): Payable = Payable(
            payOrderNo = src.readString(),
            orderNo = src.readString(),
            payAmount = if (src.readInt() == 0) null else CurrencyAmount.CREATOR.createFromParcel(src),
            businessType = src.readString(),
            timeout = if (src.readInt() == 0) null else src.readLong(),
            ttl = if (src.readInt() == 0) null else src.readLong(),
            orderInfoItems = if (src.readInt() == 0) null else mutableListOf<Items>().also { list ->
                repeat(src.readInt()) { _ ->
                    list.add(Items.CREATOR.createFromParcel(src))
                }
            },
            serviceType = src.readString(),
            feeAmount = src.readString(),
            orderAmount = src.readString()
        )

        override fun newArray(size: Int): Array<Payable?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payable> = PayableParcelCreator()
    }
}
