/*
 * Parcelable holder for a fee introduction title and its FeeInfoBean list, which defaults to
 * empty.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import team.opay.pay.pakistan.module.addmoney.bean.FeeInfoBean

@Parcelize
data class FeeInfo(
    val introTitle: String? = null,
    val introList: List<FeeInfoBean>? = arrayListOf(),
): Parcelable
