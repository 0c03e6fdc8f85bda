/*
 * Holds one payment option, filled by Gson from the JSON keys in the annotations, and carries it
 * between Android components through a Parcel. writeToParcel writes the fields in a fixed order,
 * and PaymentMethodDataCreator reads them back in that same order into the constructor's
 * positional arguments. Adding, removing or reordering a field therefore needs matching edits on
 * both sides. Enums travel by name, while CurrencyAmount and OperateItem values use their own
 * parcel code.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * cardId and cardNo map to the JSON keys "id" and "no". balance, minPayAmount, isDefault and
 * addCashOperateItem are vars that can change after construction, and because this is a data
 * class, equals and hashCode change with them.
 */
data class PaymentMethodData(
    @SerializedName("method") val method: PaymentMethod? = null,
    @SerializedName("balance") var balance: CurrencyAmount? = null,
    @SerializedName("status") val status: PaymentMethodStatus? = null,
    @SerializedName("angleMarkValue") val angleMarkValue: String? = null,
    @SerializedName("minPayAmount") var minPayAmount: CurrencyAmount? = null,
    @SerializedName("isDefault") var isDefault: Boolean? = false,
    @SerializedName("lastUsedTime") val lastUsedTime: Long? = null,
    @SerializedName("iconUrl") val iconUrl: String? = "",
    @SerializedName("id") val cardId: String? = "",
    @SerializedName("no") val cardNo: String? = "",
    @SerializedName("enableSave") val enableSave: Boolean? = true,
    @SerializedName("payFeeAmount") val payFeeAmount: CurrencyAmount? = null,
    @SerializedName("deductPayFeeAmount") val deductPayFeeAmount: CurrencyAmount? = null,
    @SerializedName("operateList") val operateList: List<OperateItem>? = null,
    @SerializedName("addCashOperateItem") var addCashOperateItem: OperateItem? = null
) : Parcelable {
    /**
     * Chooses the fee with no fallback between the two. An exempt member gets deductPayFeeAmount
     * even when it is null and payFeeAmount is set, so callers must handle a null result.
     */
    fun getRealPayFee(isExemptMember: Boolean) = if (isExemptMember) deductPayFeeAmount else payFeeAmount

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        val method = this.method
        if (method == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Only the constant's name is written, so the reader must find a constant with that
            // exact name.
            out.writeString(method.name)
        }
        val balance = this.balance
        if (balance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            balance.writeToParcel(out, flags)
        }
        val status = this.status
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        // writeString accepts null by itself, so angleMarkValue, iconUrl, cardId and cardNo are
        // written without a presence flag.
        out.writeString(angleMarkValue)
        val minPayAmount = this.minPayAmount
        if (minPayAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            minPayAmount.writeToParcel(out, flags)
        }
        val isDefault = this.isDefault
        if (isDefault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present Boolean costs two ints: the flag, then 1 for true or 0 for false. The
            // reader turns the second int back with != 0.
            out.writeInt(if (isDefault) 1 else 0)
        }
        val lastUsedTime = this.lastUsedTime
        if (lastUsedTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastUsedTime)
        }
        out.writeString(iconUrl)
        out.writeString(cardId)
        out.writeString(cardNo)
        val enableSave = this.enableSave
        if (enableSave == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enableSave) 1 else 0)
        }
        val payFeeAmount = this.payFeeAmount
        if (payFeeAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payFeeAmount.writeToParcel(out, flags)
        }
        val deductPayFeeAmount = this.deductPayFeeAmount
        if (deductPayFeeAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deductPayFeeAmount.writeToParcel(out, flags)
        }
        val operateList = this.operateList
        if (operateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many to read. For example,
            // two items are written as 1, 2, item, item.
            out.writeInt(operateList.size)
            for (item in operateList) {
                item.writeToParcel(out, flags)
            }
        }
        val addCashOperateItem = this.addCashOperateItem
        if (addCashOperateItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            addCashOperateItem.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodData> = PaymentMethodDataCreator()
    }

    class PaymentMethodDataCreator : Parcelable.Creator<PaymentMethodData> {

        /**
         * Kotlin evaluates arguments left to right, so each parcel.let block consumes the parcel
         * in exactly the order writeToParcel produced it. The fifteen arguments line up with the
         * constructor's parameters by position.
         */
        override fun createFromParcel(parcel: Parcel): PaymentMethodData = PaymentMethodData(parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                // This throws if the name is null or matches no PaymentMethod constant.
                PaymentMethod.valueOf(it.readString()!!)
            }
        }, parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                CurrencyAmount.CREATOR.createFromParcel(it)
            }
        }, parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                PaymentMethodStatus.valueOf(it.readString()!!)
            }
        }, parcel.readString(), parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                CurrencyAmount.CREATOR.createFromParcel(it)
            }
        }, parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                it.readInt() != 0
            }
        }, parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                it.readLong()
            }
        }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                it.readInt() != 0
            }
        }, parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                CurrencyAmount.CREATOR.createFromParcel(it)
            }
        }, parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                CurrencyAmount.CREATOR.createFromParcel(it)
            }
        }, parcel.let { source ->
            if (source.readInt() == 0) {
                null
            } else {
                val count = source.readInt()
                // The list is pre-sized to the count that was written, and each item is read by
                // OperateItem's own creator in the order it was written.
                ArrayList<OperateItem>(count).apply { repeat(count) { add(OperateItem.CREATOR.createFromParcel(source)) } }
            }
        }, parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                OperateItem.CREATOR.createFromParcel(it)
            }
        })

        /**
         * Gives Android an empty typed array for reading many PaymentMethodData values at once.
         */
        override fun newArray(size: Int): Array<PaymentMethodData?> = arrayOfNulls(size)
    }
}
