/*
 * Holds the server's answer to an add-money request: order and payment numbers, amounts as
 * strings, an optional error popup and order detail items, all filled by Gson through the
 * @SerializedName keys. Fields are private and read through plain getters. equals, hashCode and
 * toString each walk all eleven fields in declaration order, so a field added to the constructor
 * must be added to all three to keep equal objects hashing alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import team.opay.pay.pakistan.module.payment.Items
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * which leaves keys missing from the JSON at these defaults: null for the first five fields, an
 * empty list for orderInfoItems and empty strings for the rest.
 */
class AddMoneyResponse(
    @SerializedName("id")
    private var id: String? = null,

    @SerializedName("orderNo")
    private var orderNo: String? = null,

    @SerializedName("payAmount")
    private var payAmount: String? = null,

    @SerializedName("payOrderNo")
    private var payOrderNo: String? = null,

    @SerializedName("popUpRes")
    private var popUpRes: PaymentErrorDialog? = null,

    @SerializedName("orderInfoItems")
    private var orderInfoItems: List<Items>? = ArrayList(),

    @SerializedName("businessType")
    private var businessType: String? = "",

    @SerializedName("serviceType")
    private var serviceType: String? = "",

    @SerializedName("feeAmount")
    private var feeAmount: String? = "",

    @SerializedName("orderAmount")
    private var orderAmount: String? = "",

    @SerializedName("canBeClose")
    private var canBeClose: String? = ""
) {

    override fun toString(): String {
        // Prints each field by string concatenation, so a null field shows as the text null rather
        // than failing.
        return "AddMoneyRsp(id=" + this.id + ", orderNo=" + this.orderNo + ", payAmount=" + this.payAmount + ", payOrderNo=" + this.payOrderNo + ", popUpRes=" + this.popUpRes + ", orderInfoItems=" + this.orderInfoItems + ", businessType=" + this.businessType + ", serviceType=" + this.serviceType + ", feeAmount=" + this.feeAmount + ", orderAmount=" + this.orderAmount + ", canBeClose=" + this.canBeClose + ')'.toString()
    }

    fun getBusinessType(): String? {
        return this.businessType
    }

    fun getCanBeClose(): String? {
        return this.canBeClose
    }

    fun getFeeAmount(): String? {
        return this.feeAmount
    }

    fun getOrderAmount(): String? {
        return this.orderAmount
    }

    fun getOrderInfoItems(): List<Items>? {
        return this.orderInfoItems
    }

    fun getOrderNo(): String? {
        return this.orderNo
    }

    fun getPayAmount(): String? {
        return this.payAmount
    }

    fun getPayOrderNo(): String? {
        return this.payOrderNo
    }

    fun getPopUpRes(): PaymentErrorDialog? {
        return this.popUpRes
    }

    fun getServiceType(): String? {
        return this.serviceType
    }

    /**
     * Kotlin's != calls equals and counts two nulls as equal, so fields compare by value and the
     * list compares element by element; the first differing field ends the check.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is AddMoneyResponse) {
            return false
        }
        if (this.id != obj.id) {
            return false
        }
        if (this.orderNo != obj.orderNo) {
            return false
        }
        if (this.payAmount != obj.payAmount) {
            return false
        }
        if (this.payOrderNo != obj.payOrderNo) {
            return false
        }
        if (this.popUpRes != obj.popUpRes) {
            return false
        }
        if (this.orderInfoItems != obj.orderInfoItems) {
            return false
        }
        if (this.businessType != obj.businessType) {
            return false
        }
        if (this.serviceType != obj.serviceType) {
            return false
        }
        if (this.feeAmount != obj.feeAmount) {
            return false
        }
        if (this.orderAmount != obj.orderAmount) {
            return false
        }
        if (this.canBeClose != obj.canBeClose) {
            return false
        }
        return true
    }

    /**
     * Folds the same fields as equals with the usual multiply-by-31 step, null counting as 0 and
     * overflow wrapping. With every default in place, the first five fields add 0 and the empty
     * list adds 1. The five empty strings then add 0 while each multiplies by 31, giving 31^5 =
     * 28629151.
     */
    override fun hashCode(): Int {
        val idValue: String? = this.id
        val afterPayAmount: Int = ((((idValue?.hashCode() ?: 0) * 31) + (this.orderNo?.hashCode() ?: 0)) * 31) + (this.payAmount?.hashCode() ?: 0)
        val payOrderNoValue: String? = this.payOrderNo
        val afterOrderInfoItems: Int = ((((afterPayAmount * 31) + (payOrderNoValue?.hashCode() ?: 0)) * 31) + (this.popUpRes?.hashCode() ?: 0)) * 31 + (this.orderInfoItems?.hashCode() ?: 0)
        val businessTypeValue: String? = this.businessType
        val afterBusinessType: Int = (afterOrderInfoItems * 31) + (businessTypeValue?.hashCode() ?: 0)
        val serviceTypeValue: String? = this.serviceType
        val afterServiceType: Int = (afterBusinessType * 31) + (serviceTypeValue?.hashCode() ?: 0)
        val feeAmountValue: String? = this.feeAmount
        val afterFeeAmount: Int = (afterServiceType * 31) + (feeAmountValue?.hashCode() ?: 0)
        val orderAmountValue: String? = this.orderAmount
        val afterOrderAmount: Int = (afterFeeAmount * 31) + (orderAmountValue?.hashCode() ?: 0)
        val canBeCloseValue: String? = this.canBeClose
        return (afterOrderAmount * 31) + (canBeCloseValue?.hashCode() ?: 0)
    }
}
