/*
 * Holds a fee value as a string, with an integer scale and rounding mode, as a Parcelable.
 */
package team.opay.pay.pakistan.module.addmoney.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FeeBean(
        var value: String = "",
        var scale: Int,
        var roundingMode: Int,
) : Parcelable
