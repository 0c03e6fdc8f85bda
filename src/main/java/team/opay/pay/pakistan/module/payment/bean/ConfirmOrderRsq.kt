/*
 * Holds the result of confirming an order, mapped from JSON by Gson key names and passed between
 * Android components as a Parcelable; needCloseOrder reads the string flag canBeClose.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import team.opay.pay.pakistan.module.payment.Items

/**
 * All properties have defaults, so the class can be built with no arguments.
 */
@Parcelize
data class ConfirmOrderRsq(

    @SerializedName("payNo")
    var payNo: String? = "",
    @SerializedName("orderNo")
    var orderNo: String? = "",
    @SerializedName("payAmount")
    var payAmount: String? = "",
    @SerializedName("fromTransfer")
    var fromTransfer: Boolean = false,
    @SerializedName("fromApplyCard")
    var fromApplyCard: Boolean = false,
    @SerializedName("orderInfoItems")
    var orderInfoItems: MutableList<Items>? = arrayListOf(),
    @SerializedName("businessType")
    var businessType: String? = "",
    @SerializedName("serviceType")
    var serviceType: String? = "",
    @SerializedName("feeAmount")
    var feeAmount: String? = "",
    @SerializedName("orderAmount")
    var orderAmount: String? = "",
    @SerializedName("canBeClose")
    var canBeClose: String? = "",
) : Parcelable {

    /**
     * True only for the exact, case-sensitive string "YES"; null, the empty default, "yes" or any
     * other value gives false.
     */
    fun needCloseOrder(): Boolean {
        return canBeClose == "YES"
    }
}
