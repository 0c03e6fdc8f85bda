/*
 * Carries a Gson-mapped payment confirmation response and lets it move between Android components
 * as a Parcelable. writeToParcel writes every field in a fixed order, and
 * ParcelCreator.createFromParcel reads them back in exactly that order, so adding or moving a
 * field means changing both methods together. The nullable payEnable and params are each preceded
 * by a 0/1 presence marker. List entries are handed to PaymentConfirmParam's own writer and
 * CREATOR.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentConfirmRsq(
    @SerializedName("rechargeType")
    var rechargeType: String? = "",
    @SerializedName("accountNo")
    var accountNo: String? = "",
    //运营商
    @SerializedName("serviceProvider")
    var serviceProvider: String? = "",
    @SerializedName("productId")
    var productId: String? = "",
    @SerializedName("orderAmount")
    var orderAmount: String? = null,
    @SerializedName("minAmount")
    var minAmount: String? = null,

    //业务类型
    @SerializedName("businessType")
    var businessType: String? = "",
    @SerializedName("maxAmount")
    var maxAmount: String? = null,
    @SerializedName("orderAmountEdit")
    var orderAmountEdit: Boolean = false,

    @SerializedName("inquiryNo")
    var inquiryNo: String? = null,

    @SerializedName("customerName")
    var customerName: String? = null,
    @SerializedName("billStatus")
    var billStatus: String? = null,
    //是否支持支付
    @SerializedName("payEnable")
    var payEnable: Boolean? = null,

    @SerializedName("paramItems")
    var params: ArrayList<PaymentConfirmParam>? = null,

    //是否支持受益人信息
    @SerializedName("supportBeneficiaries")
    var supportBeneficiaries: String? = null
) : Parcelable {

    fun cannotPay(): Boolean {
        // Only an explicit true allows payment; null and false both make this return true.
        return payEnable != true
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(rechargeType)
        out.writeString(accountNo)
        out.writeString(serviceProvider)
        out.writeString(productId)
        out.writeString(orderAmount)
        out.writeString(minAmount)
        out.writeString(businessType)
        out.writeString(maxAmount)
        // Stored as 1 or 0 and read back with != 0.
        out.writeInt(if (orderAmountEdit) 1 else 0)
        out.writeString(inquiryNo)
        out.writeString(customerName)
        out.writeString(billStatus)
        // Null is written as a single 0; a value is written as 1 and then 1 or 0, so false becomes
        // 1,0 and true becomes 1,1.
        if (payEnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (payEnable!!) 1 else 0)
        }
        if (params == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list writes 1,0 and is read back as an empty list, not null.
            out.writeInt(params!!.size)
            params?.forEach { it.writeToParcel(out, flag) }
        }
        // Written last, so it must also be read last in createFromParcel.
        out.writeString(supportBeneficiaries)
    }

    class ParcelCreator :
        Parcelable.Creator<PaymentConfirmRsq> {
        override fun createFromParcel(parcel: Parcel): PaymentConfirmRsq {
            val rechargeType = parcel.readString()
            val accountNo = parcel.readString()
            val serviceProvider = parcel.readString()
            val productId = parcel.readString()
            val orderAmount = parcel.readString()
            val minAmount = parcel.readString()
            val businessType = parcel.readString()
            val maxAmount = parcel.readString()
            val orderAmountEdit = parcel.readInt() != 0
            val inquiryNo = parcel.readString()
            val customerName = parcel.readString()
            val billStatus = parcel.readString()
            // The second int is read only when the presence marker is nonzero, which mirrors the
            // writer.
            val payEnable : Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var params : ArrayList<PaymentConfirmParam>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                params = ArrayList<PaymentConfirmParam>(size)
                // Each element reads its own fields from the same parcel, so its layout must match
                // PaymentConfirmParam's writer.
                repeat(size) { params.add(PaymentConfirmParam.CREATOR.createFromParcel(parcel)) }
            }
            val supportBeneficiaries = parcel.readString()
            // Arguments are positional and must follow the constructor's declaration order.
            return PaymentConfirmRsq(
                rechargeType, accountNo, serviceProvider, productId, orderAmount,
                minAmount, businessType, maxAmount, orderAmountEdit, inquiryNo, customerName,
                billStatus, payEnable, params,supportBeneficiaries
            )
        }

        override fun newArray(size: Int): Array<PaymentConfirmRsq?>? = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentConfirmRsq> = PaymentConfirmRsq.ParcelCreator()
    }

}
