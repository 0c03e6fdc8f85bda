package team.opay.pay.pakistan.module.addmoney.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * @Description Add Money fee config bean 充值档位配置
 */
@Parcelize
@Keep
data class AmountTagBean(
    var rsAmount: String = "",
    var amount: String = "",
    var isSelected: Boolean = false
) : Parcelable
