/*
 * Carries a payment-method response (fee info, cashback info, cashback and a list of rows) whose
 * field names match the JSON keys for Gson, and lets it travel inside an Android Parcel.
 * writeToParcel writes each nullable field as an int flag, 0 for null or 1 followed by its
 * content. The creator reads the fields back in the same order, so writer and reader must change
 * together.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PaymentMethodRes(
    @SerializedName("feeInfo")
    val feeInfo: FeeInfo? = null,
    @SerializedName("cashbackInfo")
    val cashbackInfo: FeeInfo? = null,
    @SerializedName("cashback")
    val cashback: CashbackBean? = null,
    @SerializedName("rows")
    val rows: ArrayList<PaymentMethodData>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (feeInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            feeInfo.writeToParcel(out, flags)
        }
        if (cashbackInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cashbackInfo.writeToParcel(out, flags)
        }
        if (cashback == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cashback.writeToParcel(out, flags)
        }
        if (rows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the items so the reader knows how many rows to read; for
            // example, two rows are written as 1, 2, then the two row payloads.
            out.writeInt(rows.size)
            rows.forEach { it.writeToParcel(out, flags) }
        }
    }

    class PaymentMethodResCreator : Parcelable.Creator<PaymentMethodRes> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodRes {
            // Each readInt takes one presence flag, and a 0 means nothing else is read for that
            // field.
            val tmpFeeInfo = if (parcel.readInt() == 0) null else parcelableCreator<FeeInfo>().createFromParcel(parcel)
            val tmpCashbackInfo = if (parcel.readInt() == 0) null else parcelableCreator<FeeInfo>().createFromParcel(parcel)
            val tmpCashback = if (parcel.readInt() == 0) null else CashbackBean.CREATOR.createFromParcel(parcel)
            var tmpRows: ArrayList<PaymentMethodData>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<PaymentMethodData>(size)
                repeat(size) { list.add(PaymentMethodData.CREATOR.createFromParcel(parcel)) }
                tmpRows = list
            }
            return PaymentMethodRes(tmpFeeInfo, tmpCashbackInfo, tmpCashback, tmpRows)
        }

        override fun newArray(size: Int): Array<PaymentMethodRes?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodRes> =
            PaymentMethodResCreator()
    }
}
