/*
 * Request body for a payment confirmation with six optional string fields, each serialized under
 * its SerializedName key. Equality, hash and text cover all six.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Defaults differ by field: accountNo and productId start as empty strings, serviceProvider and
 * orderAmount start as null, and supportBeneficiaries and ignoreError start as "0".
 */
class PaymentConfirmReq(

    @SerializedName("accountNo")
    private var accountNo: String? = "",

    @SerializedName("productId")
    private var productId: String? = "",

    @SerializedName("serviceProvider")
    private var serviceProvider: String? = null,

    @SerializedName("orderAmount")
    private var orderAmount: String? = null,

    @SerializedName("supportBeneficiaries")
    private var supportBeneficiaries: String? = "0",

    @SerializedName("ignoreError")
    private var ignoreError: String? = "0"

) {

    override fun toString(): String {
        return "PaymentConfirmReq(accountNo=$accountNo, productId=$productId, serviceProvider=$serviceProvider, orderAmount=$orderAmount, supportBeneficiaries=$supportBeneficiaries, ignoreError=$ignoreError)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentConfirmReq) {
            return false
        }
        val req = other
        // Fields are compared in declaration order, and the first mismatch returns false. Two
        // nulls count as equal under Kotlin's !=.
        if (this.accountNo != req.accountNo) {
            return false
        }
        if (this.productId != req.productId) {
            return false
        }
        if (this.serviceProvider != req.serviceProvider) {
            return false
        }
        if (this.orderAmount != req.orderAmount) {
            return false
        }
        return if (this.supportBeneficiaries != req.supportBeneficiaries) {
            false
        } else this.ignoreError == req.ignoreError
    }

    override fun hashCode(): Int {
        // A null field adds 0. The running value is multiplied by 31 before each next field is
        // added. For example, with every field null except supportBeneficiaries and ignoreError
        // set to "0" (hash 48), the result is 48 × 31 + 48 = 1536.
        var hash = (accountNo?.hashCode() ?: 0) * 31

        hash = (hash + (productId?.hashCode() ?: 0)) * 31
        hash = (hash + (serviceProvider?.hashCode() ?: 0)) * 31
        hash = (hash + (orderAmount?.hashCode() ?: 0)) * 31
        hash = (hash + (supportBeneficiaries?.hashCode() ?: 0)) * 31
        hash = hash + (ignoreError?.hashCode() ?: 0)

        return hash
    }
}
