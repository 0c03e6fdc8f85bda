/*
 * Holds one transaction's details, with fields named for Gson's JSON keys, and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use the same
 * order: four strings, then amount, items, payable and original, then four more strings, then
 * buttons. Each nullable object or list is preceded by an int flag, 0 for null and 1 for present,
 * and lists also write their size before their elements. A field added to one method must be added
 * at the same position in the other.
 */
package team.opay.pay.pakistan.module.home.trade.history.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.Items
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorButton

data class TransactionDetailRsp(
        @SerializedName("flowNo") val flowNo: String? = "",
        @SerializedName("iconUrl") val iconUrl: String? = "",
        @SerializedName("name") val name: String? = "",
        @SerializedName("flowType") val flowType: String? = "",
        @SerializedName("amount") val amount: CurrencyAmount?,
        @SerializedName("items") val items: ArrayList<Items>?,
        @SerializedName("payable") var payable: Payable? = null,
        @SerializedName("original") val original: Original? = null,
        @SerializedName("imUrl") val imUrl: String? = "",
        @SerializedName("status") val status: String? = "",
        @SerializedName("orderStatusRemark") val orderStatusRemark: String? = "",
        @SerializedName("serverType") val serverType: String? = "",
        @SerializedName("buttons") var buttons: List<PaymentErrorButton>? = null
) :Parcelable {

    /**
     * A null payable makes the left comparison false, so the result is true only when serviceType
     * is "RequestMoneyFromOPay" and flowType is "IN".
     */
    fun isRequestMoneyIn() = payable?.serviceType == "RequestMoneyFromOPay" &&
            flowType == "IN"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(flowNo)
            writeString(iconUrl)
            writeString(name)
            writeString(flowType)
            // With the flag, the reader can tell a missing amount from a present one. Without it,
            // createFromParcel would read bytes that were never written for amount.
            if(amount == null)
                writeInt(0)
            else{
                writeInt(1)
                amount.writeToParcel(parcel,flags)
            }
            if (items == null)
                writeInt(0)
            else{
                writeInt(1)
                // The count follows the flag so the reader can presize the list and read exactly
                // that many Items. For example, two items are written as 1, 2, item, item.
                writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(parcel,flags)
                }
            }

            if(payable == null)
                writeInt(0)
            else{
                writeInt(1)
                // payable is a var, so Kotlin cannot smart-cast it after the null check. The same
                // holds for buttons below.
                payable!!.writeToParcel(parcel,flags)
            }
            if(original == null)
                writeInt(0)
            else {
                writeInt(1)
                original.writeToParcel(parcel, flags)
            }

            writeString(imUrl)
            writeString(status)
            writeString(orderStatusRemark)
            writeString(serverType)

            if(buttons == null)
                writeInt(0)
            else{
                writeInt(1)
                writeInt(buttons!!.size)
                for (button in buttons!!){
                    button.writeToParcel(parcel,flags)
                }

            }

        }

    }

    /**
     * Returns 0 because no special objects such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetailRsp> = object : Parcelable.Creator<TransactionDetailRsp> {
            override fun createFromParcel(parcel: Parcel): TransactionDetailRsp = parcel.run {
                val flowNo = readString()
                val iconUrl = readString()
                val name = readString()
                val flowType = readString()
                // Each readInt consumes the flag written for the same field. Reading in a
                // different order would shift every later value.
                val amount = if(readInt()==0)null  else CurrencyAmount.CREATOR.createFromParcel(parcel)
                val items = if(readInt()==0)null else{
                    val count = readInt()
                    val list = ArrayList<Items>(count)
                    for (i in 0 until count) list.add(Items.CREATOR.createFromParcel(parcel))
                    list
                }
                val payable = if(readInt()==0)null else Payable.CREATOR.createFromParcel(parcel)
                val original = if(readInt()==0)null else Original.CREATOR.createFromParcel(parcel)
                val imUrl = readString()
                val status = readString()
                val orderStatusRemark = readString()
                val serverType = readString()
                // A list written as flag 1 with size 0 comes back as an empty list, not null.
                val button = if(readInt()==0)null else {
                    val count = readInt()
                    val list = ArrayList<PaymentErrorButton>(count)
                    for (i in 0 until count) list.add(PaymentErrorButton.CREATOR.createFromParcel(parcel))
                    list
                }
                TransactionDetailRsp(
                        flowNo, iconUrl, name, flowType, amount,items,payable,original,imUrl,status,orderStatusRemark,serverType,button)
            }

            // Used by the framework to create arrays of this type, with every slot starting as
            // null.
            override fun newArray(size: Int): Array<TransactionDetailRsp?> = arrayOfNulls(size)
        }
    }

}
