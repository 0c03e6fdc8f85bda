/*
 * Parcelable wrapper that maps the JSON key payFeeRate to one FeeBean, which stays null when
 * absent.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import team.opay.pay.pakistan.module.addmoney.bean.FeeBean

@Parcelize
data class FeeRate(
    @SerializedName("payFeeRate")
    var payFeeRate: FeeBean? = null
): Parcelable
