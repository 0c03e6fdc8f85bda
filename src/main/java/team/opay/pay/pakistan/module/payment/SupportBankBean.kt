/*
 * Parcelable bank entry with code, name, icon URL, display letter and rule tip texts; the nullable
 * fields default to empty strings.
 */
package team.opay.pay.pakistan.module.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportBankBean(
    var code: String? = "",

    var name: String? = "",

    var iconUrl: String? = "",

    //显示字母
    var letter: String = "",

    var rule: String? = "",
    //规则提示title
    var ruleTipsTitle: String? = "",
    //规则提示内容
    var ruleTips: String? = "",
) : Parcelable;
