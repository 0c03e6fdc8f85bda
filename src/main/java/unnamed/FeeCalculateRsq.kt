/*
 * Holds a fee calculation result whose two amounts Gson maps by name. Equality and hash use both
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class FeeCalculateRsq(
    @SerializedName("actualPayAmount")
    private val actualPayAmount: BigDecimal,

    @SerializedName("payFee")
    val payFee: BigDecimal
) {

    override fun toString(): String {
        return "FeeCalculateRsq(actualPayAmount=" + actualPayAmount + ", payFee=" + payFee + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeeCalculateRsq) {
            return false
        }
        val rsq = other
        // BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make two results
        // unequal.
        return if (this.actualPayAmount != rsq.actualPayAmount) {
            false
        } else {
            this.payFee == rsq.payFee
        }
    }

    override fun hashCode(): Int {
        // The result is 31 times actualPayAmount's hash plus payFee's hash, which covers the same
        // two fields that equals compares.
        return payFee.hashCode() + (actualPayAmount.hashCode() * 31)
    }
}
